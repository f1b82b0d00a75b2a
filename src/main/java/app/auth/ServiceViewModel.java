/*
 * Builds a service view model that forwards the API service, preferences, Gson and scheduler
 * provider to BaseViewModel and defines no members of its own.
 */
package app.auth;

import app.config.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import local.AppPreferences;
import remote.ApiService;

/**
 * No state beyond BaseViewModel. The constructor only forwards its dependencies.
 */
public final class ServiceViewModel extends BaseViewModel {

    public ServiceViewModel(ApiService repository,
                            AppPreferences appPreferences,
                            Gson gson,
                            SchedulerProvider schedulerProvider) {
        // Argument order matters: the base constructor takes repository, preferences, Gson, then
        // schedulers.
        super(repository, appPreferences, gson, schedulerProvider);
        // created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
