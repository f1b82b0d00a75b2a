/*
 * Keeps the auth repository for the log-in screen and forwards its loading state into this view
 * model.
 */
package login;

import app.auth.AuthViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

/**
 * Log-in screen state. LoginFormBinding sends the log-in request through the auth repository, whose
 * authResult carries the answer to the screen.
 */
public final class LoginViewModel extends BaseViewModel {
    public final AuthViewModel repository;

    public LoginViewModel(app.auth.BaseViewModel base, AuthViewModel repository) {
        super(base);
        this.repository = repository;
        // Registered without a lifecycle owner, and this class never removes it.
        repository.loading.observeForever(new ViewModelCallback(20, this));
    }
}
