/*
 * Builds a view model whose constructor forwards the API service, preferences, Gson and schedulers
 * to BaseViewModel unchanged and keeps no references of its own.
 */
package app.auth;

import app.config.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import local.AppPreferences;
import remote.ApiService;

/**
 * Adds nothing callable; results still arrive through the holders inherited from BaseViewModel.
 */
public final class BlogViewModel extends BaseViewModel {

    public BlogViewModel(ApiService repository, AppPreferences appPreferences, Gson gson, SchedulerProvider schedulers) {
        super(repository, appPreferences, gson, schedulers);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
