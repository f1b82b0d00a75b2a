package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.DataBindingIds;
import app.ui.base.BaseViewModel;

import com.fendator.R;

/**
 * Static layout binding with no variables or observed fields, so g() only clears the flags.
 */
public final class TitleContentBinding extends TitleBaseBinding  {

    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // Slot 0 is the root RelativeLayout. Slots reach 4, hence the array size of 5.
        indexByViewId.put(R.ViewIds.start, 1);
        indexByViewId.put(R.ViewIds.end, 2);
        indexByViewId.put(R.ViewIds.tv_title, 3);
        indexByViewId.put(R.ViewIds.tv_content, 4);
    }

    public TitleContentBinding(View view, androidx.databinding.f_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.p(view, 5, indexByViewId));
    }
    private TitleContentBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // titleView in the base gets slot 4 (tv_content); tv_title at slot 3 stays a local.
        super(bindingComponent, root
            , (TextView) bindings[4]
            );
        Guideline end = (Guideline) bindings[2];
        Guideline start = (Guideline) bindings[1];
        TextView titleText = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(DataBindingIds.dataBinding, this);
        synchronized(this) {
                // Bit 0x1 keeps k() true until the first g() pass.
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
