/*
 * Handles picks in the session booking screen's doctor and branch spinners by writing the picked
 * id into ScheduleDetailsFragment and choosing the next step: the date picker, or loading the
 * branch's doctors.
 */
package booking.schedule.details;

import android.view.View;

import com.fendator.data.model.Branch;
import com.fendator.data.model.Doctor;
import com.fendator.ui.views.home.schedule.scheduleDetails.ScheduleDetailsFragment;

import java.util.List;

import jrizani.jrspinner.JRSpinner;

/**
 * Takes what was picked in a list of the session booking screen. Kind 8 is the doctor list: the
 * doctor is kept and the date picker opens. Kind 9 is the branch list: the branch is kept, then
 * either the date picker opens (a booking bound to one device) or the branch's doctors load.
 */
public final class SpinnerClickListener implements JRSpinner.OnItemClickListener {

    public final ScheduleDetailsFragment fragment;
    public final int kind;
    public final List items;

    public SpinnerClickListener(ScheduleDetailsFragment fragment, int kind, List items) {
        this.fragment = fragment;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        // Only 8 is checked; every other kind reads items as Branch rows.
        switch (kind) {
            case 8:
                fragment.doctorId = ((Doctor) items.get(position)).getId();
                showDatePicker();
                return;
            default:
                fragment.branchId = ((Branch) items.get(position)).getId();
                // With assignToDevice 1 the device id is copied from the schedule in the screen's
                // arguments and no doctor is needed; any other value shows the doctor spinner and
                // asks for the doctors of this branch and offer.
                if (fragment.assignToDevice == 1) {
                    fragment.deviceId = fragment.args.getSchedule().getDeviceId();
                    showDatePicker();
                } else {
                    fragment.binding.doctorSpinner.setVisibility(View.VISIBLE);
                    fragment.viewModel.loadDoctors(fragment.branchId, fragment.offerId);
                }
                return;
        }
    }

    private void showDatePicker() {
        // Shared by both branches of onItemClick, so the date picker appears the same way after a
        // doctor pick or a device-bound branch pick.
        fragment.binding.selectDateText.setVisibility(View.VISIBLE);
        fragment.binding.llCalendar.setVisibility(View.VISIBLE);
        fragment.setupCalendar();
    }
}
