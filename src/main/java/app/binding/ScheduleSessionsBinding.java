/*
 * Binds a reservation ListViewModel to a sessions list. The schedule's sessions are copied into
 * the SessionAdapter of recyclerView, and sessionsContainer is visible only while isLoading is
 * true. setVariable with id 2, and changes to the schedule or isLoading observables, each set one
 * dirty bit and request a rebind. executeBindings splits the work by mask: a schedule change
 * refills the list without touching visibility, and a loading change does the reverse. A new view
 * model or the initial bind does both. The adapter must already be attached to recyclerView for
 * the list to fill.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.SessionAdapter;
import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.fendator.data.model.Session;
import app.reservation.ListViewModel;

import java.util.List;

public final class ScheduleSessionsBinding extends ListBinding {

    /**
     * Each value is an objs slot. Slots 0 to 2 are read directly and hold the root
     * ConstraintLayout, the RecyclerView and sessionsContainer.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.start,3);
        viewIds.put(R.id.end,4);
        viewIds.put(R.id.center_vertical,5);
        viewIds.put(R.id.ll_sessions,6);
        viewIds.put(R.id.tv_sessions,7);
        viewIds.put(R.id.tv_arrival_status,8);
    }

    public final RelativeLayout sessionsContainer;
    // 0x1: schedule changed, 0x2: loading changed, 0x4: view model set, 0x8: initial bind
    public long dirtyFlags = -1L;

    public ScheduleSessionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots, 0 through 8. The highest is tv_arrival_status in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ScheduleSessionsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] objs) {
        // Slot 1 becomes the base class's recyclerView, whose adapter executeBindings later fills.
        super(bindingComponent, root, (RecyclerView) objs[1]);
        // These views are only read into locals. This binding never updates them.
        Guideline centerVertical = (Guideline) objs[5];
        Guideline end = (Guideline) objs[4];
        ConstraintLayout llSessions = (ConstraintLayout) objs[6];
        Guideline start = (Guideline) objs[3];
        TextView tvArrivalStatus = (TextView) objs[8];
        TextView tvSessions = (TextView) objs[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        sessionsContainer = (RelativeLayout) objs[2];
        this.sessionsContainer.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field value, so the first pass runs with only the initial-bind bit.
            // Both masks in executeBindings include that bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsMirror;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag raised while executeBindings runs
            // for the next pass.
            dirtyFlagsMirror = dirtyFlags;
            dirtyFlags = 0;
        }
        // Takes one snapshot of the field, so both halves of the pass work with the same view
        // model.
        ListViewModel viewModel = this.viewModel;
        int containerVisibility = 0;
        androidx.databinding.ObservableBoolean loading = null;
        List<Session> sessions = null;

        // Example: a loading change sets 0x2. Since 0x2 & 0xd is zero and 0x2 & 0xe is not, only
        // the visibility is recomputed and the list is left alone.
        if ((dirtyFlagsMirror & 0xfL) != 0) {
            // 0xd covers a schedule change, a new view model and the initial bind.
            if ((dirtyFlagsMirror & 0xdL) != 0) {
                androidx.databinding.ObservableField scheduleField = null;
                if (viewModel != null) {
                    scheduleField = viewModel.schedule;
                }
                // The 0 and 1 passed to updateRegistration are the localFieldId values onFieldChange switches on, with the same
                // field types.
                updateRegistration(0, scheduleField);

                Schedule schedule = null;
                if (scheduleField != null) {
                    // The held value must be a Schedule, or this cast throws ClassCastException.
                    schedule = (Schedule) scheduleField.get();
                }
                if (schedule != null) {
                    // Stays null when there is no view model, no schedule field or no schedule.
                    // The adapter list is then emptied below.
                    sessions = schedule.getSessions();
                }
            }
            // 0xe covers a loading change, a new view model and the initial bind.
            if ((dirtyFlagsMirror & 0xeL) != 0) {
                if (viewModel != null) {
                    loading = viewModel.isLoading;
                }
                updateRegistration(1, loading);

                boolean isLoading = false;
                if (loading != null) {
                    isLoading = loading.get();
                }

                if ((dirtyFlagsMirror & 0xeL) != 0) {
                    if (isLoading) {
                        dirtyFlagsMirror |= 0x20L;
                    } else {
                        dirtyFlagsMirror |= 0x10L;
                    }
                }

                // The container shows only while loading. With no view model or no isLoading field
                // it is gone.
                containerVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlagsMirror & 0xeL) != 0) {
            this.sessionsContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlagsMirror & 0xdL) != 0) {
            // The cast requires a SessionAdapter or null. With no adapter attached, these sessions
            // are not kept, and a later schedule change or invalidateAll is needed to fill a list
            // attached afterwards.
            SessionAdapter adapter = (SessionAdapter) recyclerView.getAdapter();
            if (adapter != null) {
                // Refills the adapter's own list in place rather than swapping the list object; with
                // no schedule or no sessions it is left empty.
                adapter.sessions.clear();
                if (sessions != null) {
                    adapter.sessions.addAll(sessions);
                }
                adapter.notifyDataSetChanged();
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
        // Id 2 is the view model. Other ids return false and change nothing.
        if (2 == variableId) {
            viewModel = (ListViewModel) variable;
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
                // Only observableId 0, a whole-field change, marks the schedule bit. Other ids
                // return false.
                if (observableId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // Loading changes go to a separate method that checks the observableId itself.
                return onChangeLoading(observableId);
        }
        return false;
    }

    /**
     * Marks the loading bit for observableId 0 only. Returning true tells the data binding library
     * that this binding needs a rebind.
     */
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
            // Resets to the initial-bind bit, which both masks include. The next pass then
            // re-registers both fields and rewrites both the visibility and the list.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
