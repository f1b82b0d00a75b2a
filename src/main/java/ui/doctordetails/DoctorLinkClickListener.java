/*
 * Click handler for a doctor's social links. The action fixed at construction picks which of the
 * doctor's links LinkHelper opens in the fragment's activity.
 */
package ui.doctordetails;

import android.view.View;

import com.fendator.data.model.Doctor;
import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;

import helpers.LinkHelper;

public final class DoctorLinkClickListener implements View.OnClickListener {

    public final DoctorDetailsFragment fragment;
    public final Doctor doctor;
    public final int action;

    public DoctorLinkClickListener(DoctorDetailsFragment fragment, Doctor doctor, int action) {
        this.action = action;
        this.fragment = fragment;
        this.doctor = doctor;
    }

    // Action 0 opens the Facebook link, 1 the Instagram link, anything else the Twitter link.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // A null link makes the click do nothing. requireActivity is called only when a
                // link exists, and it throws if the fragment is not attached.
                if (doctor.getFacebook() != null)
                    LinkHelper.open(fragment.requireActivity(), doctor.getFacebook());
                return;
            case 1:
                if (doctor.getInstagram() != null)
                    LinkHelper.open(fragment.requireActivity(), doctor.getInstagram());
                return;
            // Any action other than 0 or 1, such as 2 or -1, ends up here.
            default:
                if (doctor.getTwitter() != null)
                    LinkHelper.open(fragment.requireActivity(), doctor.getTwitter());
        }
    }
}
