/*
 * Exposes one department's doctors as a paged list, along with a status stream from the current
 * data source. loadDoctors must run before doctorsLiveData or statusLiveData is read, because both
 * start null and each call replaces them.
 */
package doctors;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.HashMap;


import app.auth.DoctorViewModel;
import app.paging.DoctorDataSourceFactory;
import app.ui.base.BaseViewModel;
import app.callbacks.ViewModelCallback;

import com.fendator.data.model.Doctor;

public final class DoctorsViewModel extends BaseViewModel {
    public LiveData<PagedList<Doctor>> doctorsLiveData;

    public LiveData<String> statusLiveData;
    public final DoctorDataSourceFactory repository;

    public DoctorsViewModel(app.auth.BaseViewModel baseViewModel, DoctorViewModel doctorViewModel) {
        super(baseViewModel);
        this.repository = new DoctorDataSourceFactory(doctorViewModel, baseViewModel.disposables);
        doctorViewModel.loading.observeForever(new ViewModelCallback(3, this));
    }

    public final void loadDoctors(int departmentId) {
        // Pages, prefetch distance and initial load are all one item with no placeholders, so each
        // load asks for a single doctor.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        HashMap map = new HashMap();
        map.put("department_id", String.valueOf(departmentId));
        HashMap params = repository.params;
        // The factory's shared params map is cleared and refilled in place, leaving only
        // department_id, for example "7" for department 7.
        params.clear();
        params.putAll(map);
        // The current source is invalidated after the params change, so the list it reloads on the
        // paging thread reads this call's department.
        if (repository.sources.getValue() != null) {
            repository.sources.getValue().invalidate();
        }
        // Each call builds a new LiveData starting at key 1; observers still attached to the
        // previous instance do not receive this list.
        this.doctorsLiveData = new LivePagedListBuilder<>(repository, config).setInitialLoadKey(1).build();
        this.statusLiveData = Transformations.switchMap(repository.sources, new ValueSelector(0));
    }

    @Override
    public final void onCleared() {
    }
}
