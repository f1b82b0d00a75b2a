package schedule;

import androidx.databinding.ObservableField;
import androidx.databinding.k_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.u_2;

import app.ui.base.BaseViewModel;

import com.fendator.data.model.Department;
import com.fendator.data.model.Schedule;

import java.util.HashMap;

import app.paging.ScheduleDataSource;
import app.paging.ScheduleDataSourceFactory;

import pagination.DepartmentListItem;
import pagination.UseCaseRunner;

import app.auth.AuthViewModel;
import repository.SessionManager;
import app.auth.SlotsViewModel;

import doctors.ValueSelector;

/**
 * Loads schedules page by page for a filter, and mirrors the slots and auth loading flags into its
 * own.
 */
public final class ScheduleViewModel extends BaseViewModel {
    public final k_2<Department> departments;
    public String demoToken = "null";
    public e_2 scheduleSource;
    public u_2 scheduleLiveData;
    public final ObservableField<DepartmentListItem<Schedule>> scheduleResult = new ObservableField<>();
    public final ScheduleDataSourceFactory scheduleUseCase;
    /**
     * The string "null" marks an unset value, matching the checks in the constructor.
     */
    public final ObservableField<String> loadingStatus = new ObservableField<>("null");
    public final SlotsViewModel slotsViewModel;

    public ScheduleViewModel(SessionManager sessionManager, SlotsViewModel slotsViewModel, AuthViewModel authViewModel) {
        super(sessionManager);
        this.departments = new k_2<>();
        ObservableField<String> userNameField = new ObservableField<>("null");
        this.slotsViewModel = slotsViewModel;
        this.scheduleUseCase = new ScheduleDataSourceFactory(slotsViewModel, sessionManager.disposables);
        // Both sources write the same flag, so the latest emission wins.
        this.slotsViewModel.isLoading.f(new BooleanObserver(this, 0));
        authViewModel.isLoading.f(new BooleanObserver(this, 1));
        if (!authViewModel.getUserName().equals("null")) {
            userNameField.set(authViewModel.getUserName());
        }
        if (!authViewModel.getPhone().equals("null")) {
            this.loadingStatus.set(authViewModel.getPhone());
        }
    }

    public final void loadSchedules(String filter, boolean bl) {
        ScheduleDataSourceFactory scheduleDataSourceFactory = this.scheduleUseCase;
        // Drop the previous source before a new filter is applied
        if (scheduleDataSourceFactory.sources.d() != null) {
            ((ScheduleDataSource)scheduleDataSourceFactory.sources.d()).invalidate();
        }
        DepartmentListItem.Config config = new DepartmentListItem.Config(false, 1, 1, 1);
        HashMap<String, String> params = new HashMap<>();
        params.put("filter", filter);
        // demoToken is sent only when bl is true, and it may still be the string "null".
        if (bl) {
            params.put("demoToken", this.demoToken);
        }
        // Set before the runner is built, so the sources it creates can read these parameters.
        scheduleDataSourceFactory.params = params;
        // Paging starts from key 1.
        Integer initialKey = 1;
        // Each call replaces both fields with new objects, so observers must subscribe again to
        // see the new filter's results.
        this.scheduleSource = new UseCaseRunner(initialKey, scheduleDataSourceFactory, config).liveData;
        this.scheduleLiveData = j0_2.a(scheduleDataSourceFactory.sources, new ValueSelector(9));
    }
}
