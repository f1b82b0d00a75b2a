package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ScheduleAdapter;
import app.ui.base.BaseViewModel;
import bindingtags.BindingTagKeys;
import com.airbnb.lottie.LottieAnimationView;
import com.fendator.R;
import listing.DepartmentListItem;
import listing.ListAdapterBase;
import schedule.ScheduleViewModel;

/**
 * Feeds the ScheduleViewModel's scheduleResult into the ScheduleAdapter of departmentsList. It
 * shows containerListItem only while loading.
 */
public final class StatusScreenBinding extends StatusBinding {

    /**
     * Each value is an objs slot. Slots 0 to 2 are read directly, with departmentsList in slot 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.start, 3);
        viewIds.put(R.id.end, 4);
        viewIds.put(R.id.center_end, 5);
        viewIds.put(R.id.center_start, 6);
        viewIds.put(R.id.rv_status, 7);
        viewIds.put(R.id.ic_empty, 8);
        viewIds.put(R.id.tv_empty, 9);
        viewIds.put(R.id.animationSucessView, 10);
    }

    public final RelativeLayout containerListItem;
    // 0x1: schedule result changed, 0x2: loading changed, 0x4: presenter set, 0x8: initial bind
    public long dirtyFlags = -1L;

    public StatusScreenBinding(View root, androidx.databinding.f_2 bindingComponent) {
        // The 11 matches the objs slots 0 to 10 read below.
        this(root, bindingComponent, ViewDataBinding.p(root, 11, viewIds));
    }

    private StatusScreenBinding(View root, androidx.databinding.f_2 bindingComponent, Object[] objs) {
        // departmentsList is the RecyclerView from slot 1. The view with id rv_status, slot 7,
        // becomes secondList.
        super(bindingComponent, root, (LottieAnimationView) objs[10], (ImageView) objs[8], (RecyclerView) objs[1], (RecyclerView) objs[7], (TextView) objs[9]);
        Guideline centerEnd = (Guideline) objs[5];
        Guideline centerStart = (Guideline) objs[6];
        Guideline end = (Guideline) objs[4];
        Guideline start = (Guideline) objs[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        containerListItem = (RelativeLayout) objs[2];
        containerListItem.setTag(null);
        departmentsList.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field value with only the initial-bind bit, which both masks in g
            // include.
            dirtyFlags = 0x8L;
        }
        s();
    }

    @Override
    public final void g() {
        long dirtyFlagsMirror;
        synchronized (this) {
            dirtyFlagsMirror = dirtyFlags;
            // Copying and clearing under the lock keeps any flag raised while g runs for the next
            // pass.
            dirtyFlags = 0;
        }
        ScheduleViewModel value = presenter;
        int resultVisibility = 0;
        androidx.databinding.l_2 data = null;
        DepartmentListItem listItem = null;

        if ((dirtyFlagsMirror & 0xfL) != 0) {
            // 0xd is result, presenter and initial bind. 0xe is loading, presenter and initial
            // bind, so a loading change alone leaves the list as it is.
            if ((dirtyFlagsMirror & 0xdL) != 0) {
                androidx.databinding.m_2 scheduleResult = null;
                if (value != null) {
                    scheduleResult = value.scheduleResult;
                }
                // The 0 and 1 passed to w are the localFieldId values q switches on, with the same
                // field types.
                w(0, scheduleResult);
                if (scheduleResult != null) {
                    // The held value must be a DepartmentListItem, or this cast throws
                    // ClassCastException.
                    listItem = (DepartmentListItem) scheduleResult.o;
                }
            }
            if ((dirtyFlagsMirror & 0xeL) != 0) {
                if (value != null) {
                    data = value.isLoading;
                }
                w(1, data);

                boolean isLoading = false;

                if (data != null) {
                    isLoading = data.o;
                }
                if ((dirtyFlagsMirror & 0xeL) != 0) {
                    if (isLoading) {
                        dirtyFlagsMirror |= 0x20L;
                    } else {
                        dirtyFlagsMirror |= 0x10L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. With no presenter the container is gone.
                resultVisibility = isLoading ? 0 : 8;
            }
        }

        if ((dirtyFlagsMirror & 0xeL) != 0) {
            this.containerListItem.setVisibility(resultVisibility);
        }
        if ((dirtyFlagsMirror & 0xdL) != 0) {
            // The attached adapter must be a ScheduleAdapter or null. With none set, the result is
            // dropped until the next change.
            ListAdapterBase adapter = (ScheduleAdapter) departmentsList.getAdapter();
            if (adapter != null) {
                adapter.submitList(listItem);
            }
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        if (2 == variableId) {
            presenter = (ScheduleViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            e(2);
            s();
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int observableId, Object observable) {
        switch (localFieldId) {
            case 0:
                androidx.databinding.m_2 scheduleResult = (androidx.databinding.m_2) observable;
                // Only observableId 0 marks the result dirty.
                if (observableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.databinding.l_2 loading = (androidx.databinding.l_2) observable;
                return onChangeLoading(observableId);
        }
        return false;
    }

    public final boolean onChangeLoading(int observableId) {
        switch (observableId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
