package app.auth;

import app.config.SchedulerProvider;
import app.data.Repository;
import app.session.SessionManager;

/**
 * Adds nothing callable; results still arrive through the holders inherited from BaseViewModel.
 */
public final class ExtendedViewModel extends BaseViewModel {

    public ExtendedViewModel(Repository repository, SessionManager apiService, fb.i_2 gson, SchedulerProvider schedulers) {
        super(repository, apiService, gson, schedulers);
        new androidx.lifecycle.w_2<>();
        new androidx.lifecycle.w_2<>();
    }
}
