package app.auth;

import api.ApiService;
import app.config.SchedulerProvider;
import datasource.DataRepository;
import json.ResponseParser;

/**
 * No state beyond BaseViewModel. The constructor only forwards its dependencies.
 */
public final class LookupViewModel extends BaseViewModel {

    public LookupViewModel(DataRepository repository,
                           ApiService apiService,
                           ResponseParser gson,
                           SchedulerProvider schedulerProvider) {
        super(repository, apiService, gson, schedulerProvider);
        // created but never stored
        new androidx.lifecycle.w_2<>();
        new androidx.lifecycle.w_2<>();
    }

}
