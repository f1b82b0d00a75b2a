package schedule;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import com.fendator.ui.views.home.schedule.ScheduleFragment;

import androidx.paging.PagedList;

/**
 * One observer class serves two sources, chosen by kind. Kind 0 expects a paged list of schedules, and
 * any other kind expects a status string.
 */
public final class ScheduleObserver implements Observer {
    public final int kind;
    public final ScheduleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            String status = (String) obj;
            BaseViewModel baseViewModel = null;
            // Only "Loading" and "Loaded" count, in any case, and other strings are ignored.
            // "Loading" turns the flag on and "Loaded" turns it off.
            if (status.equalsIgnoreCase("Loading")) {
                baseViewModel = fragment.scheduleViewModel;
            } else if (!status.equalsIgnoreCase("Loaded")) {
                return;
            } else {
                baseViewModel = fragment.scheduleViewModel;
            }
            baseViewModel.setLoading(!status.equalsIgnoreCase("Loaded"));
            return;
        }
        PagedList schedules = (PagedList) obj;
        // A delivered list first hides the empty state; the adapter shows it again when the list
        // is empty, and the count callback when a later load leaves no rows.
        fragment.scheduleBinding.icon.setVisibility(View.GONE);
        fragment.scheduleBinding.emptyText.setVisibility(View.GONE);
        fragment.scheduleBinding.scheduleList.setVisibility(View.VISIBLE);
        fragment.scheduleAdapter.submitList(schedules);
    }

    public ScheduleObserver(ScheduleFragment scheduleFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleFragment;
    }
}
