package app.menu;

import app.auth.AuthViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

/**
 * Profile menu state. The user is loaded through the auth repository (loadUser, userResult), which
 * also holds the saved language and the session.
 */
public final class MenuViewModel extends BaseViewModel {
    public final AuthViewModel authViewModel;

    public MenuViewModel(app.auth.BaseViewModel base, AuthViewModel authViewModel) {
        super(base);
        this.authViewModel = authViewModel;
        authViewModel.loading.observeForever(new ViewModelCallback(20, this));
    }

    /**
     * Drops the profile requests still running when the profile view goes away.
     */
    public final void dispose() {
        authViewModel.disposables.clear();
    }
}
