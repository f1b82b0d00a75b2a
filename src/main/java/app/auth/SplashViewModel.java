package app.auth;

import api.ApiService;
import app.config.SchedulerProvider;
import datasource.DataRepository;
import json.ResponseParser;

/**
 * Adds no state beyond BaseViewModel. ViewModelFactory builds it for index 0.
 */
public final class SplashViewModel extends BaseViewModel {

    public SplashViewModel(DataRepository repository,
                           ApiService apiService,
                           ResponseParser gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);
        // created but never stored
        new androidx.lifecycle.w_2<>();
    }

}
