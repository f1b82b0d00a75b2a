/*
 * Holds the auth repository for the reset-password screen and forwards its loading state into this
 * view model.
 */
package forgetpwd;

import app.auth.AuthViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

/**
 * Reset-password screen state. ForgotPasswordBinding sends the e-mail through the auth repository,
 * whose tokenResult carries the answer to the screen.
 */
public final class FormViewModel extends BaseViewModel {
    public final AuthViewModel authViewModel;

    public FormViewModel(app.auth.BaseViewModel base, AuthViewModel authViewModel) {
        super(base);
        this.authViewModel = authViewModel;
        // observeForever has no lifecycle owner, so the callback stays registered as long as the
        // repository's loading LiveData lives.
        authViewModel.loading.observeForever(new ViewModelCallback(20, this));
    }
}
