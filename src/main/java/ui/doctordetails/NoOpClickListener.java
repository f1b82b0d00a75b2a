package ui.doctordetails;

import android.view.View;

import com.fendator.ui.views.home.doctors.doctorDetails.DoctorDetailsFragment;

/**
 * Click listener whose onClick has no visible effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultCode = DoctorDetailsFragment.DEFAULT_CODE;
    }
}
