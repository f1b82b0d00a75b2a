/*
 * Captures the views of the schedule QR layout and passes the close button, the two dash lines,
 * the QR image and the date texts to ScheduleQrBindingBase. No value is written to any view here;
 * a pass only clears the flags. The flags just track whether a pass is pending, and only the
 * constructor and invalidateAll set them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Schedule;

import schedule.ScheduleViewModel;

public final class ScheduleQrBinding extends ScheduleQrBindingBase {

    /**
     * View id to bindings-array index for indices 1 to 17; index 0 is the RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_start, 1);
        sViewsWithIds.put(R.id.cl_end, 2);
        sViewsWithIds.put(R.id.logo_start, 3);
        sViewsWithIds.put(R.id.logo_end, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.end, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_qr_step_one, 10);
        sViewsWithIds.put(R.id.tv_qr_step_two, 11);
        sViewsWithIds.put(R.id.tv_qr_step_three, 12);
        sViewsWithIds.put(R.id.dash_line_1, 13);
        sViewsWithIds.put(R.id.tv_schedule_date_hint, 14);
        sViewsWithIds.put(R.id.tv_schedule_date, 15);
        sViewsWithIds.put(R.id.dash_line_2, 16);
        sViewsWithIds.put(R.id.iv_qr_code, 17);
    }

    public ScheduleQrBinding(final View root,
                             final DataBindingComponent bindingComponent) {
        // 18 entries, covering index 0 and the 17 ids below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ScheduleQrBinding(final View root,
                              final DataBindingComponent bindingComponent,
                              final Object[] bindings) {
        // The arguments must follow ScheduleQrBindingBase's constructor order. For example, 8 is
        // btn_close, 15 is tv_schedule_date and 17 is iv_qr_code.
        super(bindingComponent, root,
                (ImageButton) bindings[8],
                (View) bindings[13],
                (View) bindings[16],
                (ImageView) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[14]);
        Guideline center = (Guideline) bindings[7];
        Guideline clEnd = (Guideline) bindings[2];
        Guideline clStart = (Guideline) bindings[1];
        Guideline end = (Guideline) bindings[6];
        Guideline logoEnd = (Guideline) bindings[4];
        Guideline logoStart = (Guideline) bindings[3];
        Guideline start = (Guideline) bindings[5];
        TextView tvQrStepOne = (TextView) bindings[10];
        TextView tvQrStepThree = (TextView) bindings[12];
        TextView tvQrStepTwo = (TextView) bindings[11];
        TextView tvTitle = (TextView) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 marks the initial bind, so hasPendingBindings is true until the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void resetView() {}

    @Override
    public final void executeBindings() {
        // A pass binds nothing and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is ever registered for observation.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 expects a Schedule and id 2 a ScheduleViewModel; either returns true, and any other
        // id returns false.
        if (1 == variableId) {
            // The cast still checks the runtime type.
            Schedule schedule = (Schedule) variable;
        }
        else if (2 == variableId) {
            // Throws ClassCastException if the value is not a ScheduleViewModel.
            ScheduleViewModel viewModel = (ScheduleViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSchedule(Schedule schedule) {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores the initial-bind bit and schedules a pass, which then clears it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
