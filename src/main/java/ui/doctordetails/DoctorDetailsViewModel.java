/*
 * View model for the doctor details screen, built on the shared base view model. It holds an
 * observable doctor field and a DoctorViewModel.
 */
package ui.doctordetails;

import androidx.databinding.ObservableField;

import com.fendator.data.model.Doctor;

import app.auth.DoctorViewModel;
import app.ui.base.BaseViewModel;
import app.callbacks.ViewModelCallback;

/**
 * Observation of the shared doctor response starts in the constructor; onStart adds nothing.
 */
public final class DoctorDetailsViewModel extends BaseViewModel {

    public final ObservableField<Doctor> doctor;

    public final DoctorViewModel doctorRepository;

    public DoctorDetailsViewModel(app.auth.BaseViewModel base, DoctorViewModel doctorViewModel) {
        super(base);
        this.doctor = new ObservableField<>();
        this.doctorRepository = doctorViewModel;
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed; the callback receives this view model and code 4.
        doctorViewModel.doctor.observeForever(new ViewModelCallback(4, this));
    }

    public final void onStart() {

    }
}
