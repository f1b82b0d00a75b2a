/*
 * Closes the schedule fragment's payment dialog on click; both values of kind make the same call.
 */
package schedule;

import android.view.View;

import com.fendator.ui.views.home.schedule.ScheduleFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // paymentDialog is assigned before the dialog is shown, so it is set by the time a
            // click arrives.
            fragment.paymentDialog.dismiss();
        } else {
            fragment.paymentDialog.dismiss();
        }
    }

    public DismissClickListener(ScheduleFragment scheduleFragment, int kind) {
        this.kind = kind;
        this.fragment = scheduleFragment;
    }
}
