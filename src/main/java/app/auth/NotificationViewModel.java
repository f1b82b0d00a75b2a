/*
 * Builds a notification view model by passing its four dependencies straight to BaseViewModel, so
 * all behaviour comes from the base class.
 */
package app.auth;

import app.config.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import local.AppPreferences;
import remote.ApiService;

/**
 * Adds no state beyond BaseViewModel. FourDependencyFactory builds it for index 0.
 */
public final class NotificationViewModel extends BaseViewModel {

    public NotificationViewModel(ApiService repository,
                                 AppPreferences appPreferences,
                                 Gson gson,
                                 SchedulerProvider schedulerProvider) {
        // Needs the API service, preferences, Gson and scheduler provider in this order, the order
        // its factory supplies them.
        super(repository, appPreferences, gson, schedulerProvider);
        // created but never stored
        new MutableLiveData<>();
    }

}
