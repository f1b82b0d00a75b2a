package doctors;

import androidx.databinding.m_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

import java.util.HashMap;

import pagedlist.DepartmentListItem;
import pagedlist.UseCaseRunner;

import app.auth.DoctorViewModel;
import app.paging.DoctorDataSourceFactory;
import app.ui.base.BaseViewModel;
import callbacks.ViewModelCallback;

public final class DoctorsViewModel extends BaseViewModel {
    public androidx.lifecycle.e_2 doctorsLiveData;

    public u_2 statusLiveData;
    public final DoctorDataSourceFactory repository;

    public DoctorsViewModel(app.auth.BaseViewModel baseViewModel, DoctorViewModel doctorViewModel) {
        super(baseViewModel);
        new m_2<>();
        DoctorDataSourceFactory doctorDataSourceFactory = new DoctorDataSourceFactory(doctorViewModel, baseViewModel.disposables);
        this.repository = doctorDataSourceFactory;
        doctorViewModel.loading.f(new ViewModelCallback(3, this));
    }

    /**
     * Each call replaces both LiveData fields, so observers must subscribe again to the new
     * instances.
     */
    public final void loadDoctors(int departmentId) {
        Integer num = 1;
        DoctorDataSourceFactory doctorDataSourceFactory = this.repository;
        // The current source is invalidated before the params change.
        if (doctorDataSourceFactory.sources.d() != null) {
            doctorDataSourceFactory.sources.d().invalidate();
        }
        DepartmentListItem.Config config = new DepartmentListItem.Config(false, 1, 1, num.intValue());
        HashMap map = new HashMap();
        map.put("department_id", String.valueOf(departmentId));
        HashMap hashMap = doctorDataSourceFactory.params;
        // Params are cleared before adding, so only this call's department_id remains.
        hashMap.clear();
        hashMap.putAll(map);
        this.doctorsLiveData = new UseCaseRunner(num, doctorDataSourceFactory, config).liveData;
        // Status follows whichever source the factory currently holds, read through
        // ValueSelector(0).
        this.statusLiveData = j0_2.a(doctorDataSourceFactory.sources, new ValueSelector(0));
    }

    @Override
    public final void onCleared() {
    }
}
