/*
 * Holds the schedule screen's state and builds its paged schedule list. The constructor feeds the
 * loading LiveData of the slots and auth view models into isLoading and copies the phone from the
 * auth view model. Each loadSchedules call invalidates the current data source, sets new query
 * params on the factory and replaces scheduleSource and statusLiveData. Observers must therefore
 * be attached to the new objects after every call.
 */
package schedule;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.ui.base.BaseViewModel;

import com.fendator.data.model.Department;
import com.fendator.data.model.Schedule;

import java.util.HashMap;

import app.paging.ScheduleDataSourceFactory;

import app.auth.AuthViewModel;
import app.auth.SlotsViewModel;

import doctors.ValueSelector;

public final class ScheduleViewModel extends BaseViewModel {
    public final ObservableArrayList<Department> departments;
    /**
     * Starts as the string "null", not a Java null.
     */
    public String demoToken = "null";
    public LiveData<PagedList<Schedule>> scheduleSource;
    public LiveData<String> statusLiveData;
    public final ObservableField<PagedList<Schedule>> scheduleResult = new ObservableField<>();
    public final ScheduleDataSourceFactory scheduleUseCase;
    public final ObservableField<String> phone = new ObservableField<>("null");
    public final SlotsViewModel slotsViewModel;

    public ScheduleViewModel(app.auth.BaseViewModel base, SlotsViewModel slotsViewModel, AuthViewModel authViewModel) {
        super(base);
        this.departments = new ObservableArrayList<>();
        ObservableField<String> userNameField = new ObservableField<>("null");
        this.slotsViewModel = slotsViewModel;
        this.scheduleUseCase = new ScheduleDataSourceFactory(slotsViewModel, base.disposables);
        // observeForever is used because a view model has no lifecycle owner to observe with.
        this.slotsViewModel.loading.observeForever(new BooleanObserver(this, 0));
        authViewModel.loading.observeForever(new BooleanObserver(this, 1));
        if (!authViewModel.getUserName().equals("null")) {
            userNameField.set(authViewModel.getUserName());
        }
        // Auth values equal to the string "null" count as missing and leave phone at its default.
        if (!authViewModel.getPhone().equals("null")) {
            this.phone.set(authViewModel.getPhone());
        }
    }

    public final void loadSchedules(String filter, boolean withDemoToken) {
        // Drop the previous source before a new filter is applied
        if (scheduleUseCase.sources.getValue() != null) {
            scheduleUseCase.sources.getValue().invalidate();
        }
        // Page size, prefetch distance and initial load hint are all 1, with no placeholders, and
        // paging starts from key 1.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        HashMap<String, String> params = new HashMap<>();
        params.put("filter", filter);
        // demoToken is sent only when withDemoToken is true, and it may still be the string "null".
        if (withDemoToken) {
            params.put("demoToken", this.demoToken);
        }
        // The params are set on the factory before the builder is made, so the next source it
        // creates can use the new filter.
        scheduleUseCase.params = params;
        Integer initialKey = 1;
        this.scheduleSource = new LivePagedListBuilder<>(scheduleUseCase, config).setInitialLoadKey(initialKey).build();
        // switchMap follows the newest source emitted by the factory, so the status comes only
        // from the current source.
        this.statusLiveData = Transformations.switchMap(scheduleUseCase.sources, new ValueSelector(9));
    }
}
