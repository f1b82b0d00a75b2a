package schedule;

import androidx.lifecycle.Observer;

import app.ui.base.BaseViewModel;

import com.fendator.ui.views.home.schedule.ScheduleFragment;

import androidx.paging.PagedList;

/**
 * One observer class serves two sources, chosen by kind. Kind 0 expects a DepartmentListItem, and
 * any other kind expects a status string.
 */
public final class ScheduleObserver implements Observer {
    public final int kind;
    public final ScheduleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ScheduleFragment scheduleFragment = this.fragment;
        if (this.kind != 0) {
            String string = (String) obj;
            int i = ScheduleFragment.INITIAL_VALUE;
            BaseViewModel baseViewModel = null;
            // Only "Loading" and "Loaded" count, in any case, and other strings are ignored.
            // "Loading" turns the flag on and "Loaded" turns it off.
            if (string.equalsIgnoreCase("Loading")) {
                baseViewModel = scheduleFragment.viewModel21;
            } else if (!string.equalsIgnoreCase("Loaded")) {
                return;
            } else {
                baseViewModel = scheduleFragment.viewModel21;
            }
            baseViewModel.setLoading(true ^ string.equalsIgnoreCase("Loaded"));
            return;
        }
        PagedList departmentListItem = (PagedList) obj;
        int i2 = ScheduleFragment.INITIAL_VALUE;
        departmentListItem.toString();
        // A delivered list first hides the empty state; the adapter shows it again when the list
        // is empty, and the count callback when a later load leaves no rows.
        scheduleFragment.binding21.icon.setVisibility(8);
        scheduleFragment.binding21.emptyText.setVisibility(8);
        scheduleFragment.binding21.scheduleList.setVisibility(0);
        scheduleFragment.scheduleAdapter.submitList(departmentListItem);
    }

    public ScheduleObserver(ScheduleFragment scheduleFragment, int i) {
        this.kind = i;
        this.fragment = scheduleFragment;
    }
}
