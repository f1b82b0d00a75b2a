package ui.doctordetails;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendator.data.model.Doctor;
import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;

import helpers.LinkHelper;

/**
 * One listener class serves all three social links; the action index given at construction picks
 * which link opens.
 */
public final class DoctorLinkClickListener implements View.OnClickListener {

    public final DoctorDetailsFragment fragment;
    public final Doctor doctor;
    public final int action;

    public DoctorLinkClickListener(DoctorDetailsFragment fragment, Doctor doctor, int i) {
        this.action = i;
        this.fragment = fragment;
        this.doctor = doctor;
    }

    // Action 0 opens the Facebook link, 1 the Instagram link, anything else the Twitter link.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        Doctor fragment = this.doctor;
        Fragment fHome = this.fragment;

        switch (i) {
            case 0:
                int defaultCode = DoctorDetailsFragment.DEFAULT_CODE;
                fHome.getClass();
                // A null link does nothing, so no URL is opened.
                if (fragment.getFacebook() != null)
                    LinkHelper.open(fHome.requireActivity(), fragment.getFacebook());
                return;
            case 1:
                int defaultCode1 = DoctorDetailsFragment.DEFAULT_CODE;
                fHome.getClass();
                if (fragment.getInstagram() != null)

                    LinkHelper.open(fHome.requireActivity(), fragment.getInstagram());

                return;
            // Any value other than 0 or 1, including negatives, lands here and opens the Twitter
            // link.
            default:
                int defaultCode2 = DoctorDetailsFragment.DEFAULT_CODE;
                fHome.getClass();
                if (fragment.getTwitter() != null)

                    LinkHelper.open(fHome.requireActivity(), fragment.getTwitter());

        }
    }
}
