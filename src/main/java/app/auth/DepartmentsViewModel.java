package app.auth;

import com.fendator.data.model.Department;
import com.fendator.data.model.ObjectResponse;

import api.ApiService;
import app.config.SchedulerProvider;
import app.lifecycle.event.Event;
import datasource.DataRepository;
import json.ResponseParser;

import java.util.List;

/**
 * Holds only the departments stream. DepartmentsCallback writes both successful and parsed HTTP
 * error responses into it.
 */
public final class DepartmentsViewModel extends BaseViewModel {

    public final androidx.lifecycle.w_2<Event<ObjectResponse<List<Department>>>> departments =
            new androidx.lifecycle.w_2<>();

    public DepartmentsViewModel(DataRepository repository,
                                ApiService apiService,
                                ResponseParser gson,
                                SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);

    }

}
