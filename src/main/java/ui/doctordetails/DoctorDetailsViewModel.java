package ui.doctordetails;

import androidx.databinding.m_2;

import com.fendator.data.model.Doctor;

import app.auth.DataRepository;
import app.auth.DoctorViewModel;
import app.ui.base.BaseViewModel;
import callbacks.ViewModelCallback;

/**
 * Observation of the shared doctor list starts in the constructor; onStart adds nothing.
 */
public final class DoctorDetailsViewModel extends BaseViewModel {

    public final m_2<Doctor> doctor;

    public final DoctorViewModel navigation;

    public DoctorDetailsViewModel(DataRepository repository, DoctorViewModel doctorViewModel) {
        super(repository);
        this.doctor = new m_2<>();
        this.navigation = doctorViewModel;
        doctorViewModel.doctors.observe(new ViewModelCallback(4, this));
    }

    @Override
    public final void onStart() {

    }
}
