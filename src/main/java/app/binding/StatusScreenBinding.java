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
import com.airbnb.lottie.LottieAnimationView;
import com.fendator.R;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import schedule.ScheduleViewModel;

/**
 * Feeds the ScheduleViewModel's scheduleResult into the ScheduleAdapter of scheduleList. It
 * shows containerListItem only while loading.
 */
public final class StatusScreenBinding extends StatusBinding {

    /**
     * Each value is an objs slot. Slots 0 to 2 are read directly, with scheduleList in slot 1.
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
    // 0x1: schedule result changed, 0x2: loading changed, 0x4: viewModel set, 0x8: initial bind
    public long dirtyFlags = -1L;

    public StatusScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 11 matches the objs slots 0 to 10 read below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private StatusScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // scheduleList is the RecyclerView from slot 1. The view with id rv_status, slot 7,
        // becomes statusList.
        super(bindingComponent, root, (LottieAnimationView) objs[10], (ImageView) objs[8], (RecyclerView) objs[1], (RecyclerView) objs[7], (TextView) objs[9]);
        Guideline centerEnd = (Guideline) objs[5];
        Guideline centerStart = (Guideline) objs[6];
        Guideline end = (Guideline) objs[4];
        Guideline start = (Guideline) objs[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        containerListItem = (RelativeLayout) objs[2];
        containerListItem.setTag(null);
        scheduleList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field value with only the initial-bind bit, which both masks in
            // executeBindings include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsMirror;
        synchronized (this) {
            dirtyFlagsMirror = dirtyFlags;
            // Copying and clearing under the lock keeps any flag raised while executeBindings runs
            // for the next pass.
            dirtyFlags = 0;
        }
        ScheduleViewModel viewModel = this.viewModel;
        int containerVisibility = 0;
        androidx.databinding.ObservableBoolean isLoadingField = null;
        PagedList schedules = null;

        if ((dirtyFlagsMirror & 0xfL) != 0) {
            // 0xd is result, viewModel and initial bind. 0xe is loading, viewModel and initial
            // bind, so a loading change alone leaves the list as it is.
            if ((dirtyFlagsMirror & 0xdL) != 0) {
                androidx.databinding.ObservableField scheduleResult = null;
                if (viewModel != null) {
                    scheduleResult = viewModel.scheduleResult;
                }
                // The 0 and 1 passed to updateRegistration are the localFieldId values onFieldChange switches on, with the same
                // field types.
                updateRegistration(0, scheduleResult);
                if (scheduleResult != null) {
                    // The held value must be a PagedList, or this cast throws
                    // ClassCastException.
                    schedules = (PagedList) scheduleResult.get();
                }
            }
            if ((dirtyFlagsMirror & 0xeL) != 0) {
                if (viewModel != null) {
                    isLoadingField = viewModel.isLoading;
                }
                updateRegistration(1, isLoadingField);

                boolean isLoading = false;

                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                }
                if ((dirtyFlagsMirror & 0xeL) != 0) {
                    if (isLoading) {
                        dirtyFlagsMirror |= 0x20L;
                    } else {
                        dirtyFlagsMirror |= 0x10L;
                    }
                }
                // With no viewModel the container is gone.
                containerVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlagsMirror & 0xeL) != 0) {
            this.containerListItem.setVisibility(containerVisibility);
        }
        if ((dirtyFlagsMirror & 0xdL) != 0) {
            // The attached adapter must be a ScheduleAdapter or null. With none set, the result is
            // dropped until the next change.
            PagedListAdapter adapter = (ScheduleAdapter) scheduleList.getAdapter();
            if (adapter != null) {
                adapter.submitList(schedules);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            viewModel = (ScheduleViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableId) {
        switch (localFieldId) {
            case 0:
                // Only observableId 0 marks the result dirty.
                if (observableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
