/*
 * Holds the state a departments screen observes, while repository, gson and the loading flag are
 * inherited from BaseViewModel through the constructor.
 */
package app.auth;

import com.fendator.data.model.Department;
import com.fendator.data.model.ObjectResponse;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import local.AppPreferences;
import remote.ApiService;

public final class DepartmentsViewModel extends BaseViewModel {

    /**
     * Receives both successful responses and decoded HTTP error bodies from DepartmentsCallback,
     * each wrapped as an Event.
     */
    public final MutableLiveData<Event<ObjectResponse<List<Department>>>> departments =
            new MutableLiveData<>();

    public DepartmentsViewModel(ApiService repository,
                                AppPreferences appPreferences,
                                Gson gson,
                                SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, gson, schedulerProvider);

    }

}
