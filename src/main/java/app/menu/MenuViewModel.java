/*
 * Links the profile menu to the auth repository and mirrors its loading flag. dispose() removes
 * the profile's own user request from the repository's shared disposables.
 */
package app.menu;

import app.auth.AuthViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Profile menu state. The user is loaded through the auth repository (loadUser, userResult), which
 * also holds the saved language and the session.
 */
public final class MenuViewModel extends BaseViewModel {
    public final AuthViewModel authViewModel;
    /**
     * The user request the profile started; null while logged out.
     */
    public Disposable userRequest;

    public MenuViewModel(app.auth.BaseViewModel base, AuthViewModel authViewModel) {
        super(base);
        this.authViewModel = authViewModel;
        // Kind 20 reaches ViewModelCallback's default case, which calls setLoading(); the observer
        // has no lifecycle owner and stays attached.
        authViewModel.loading.observeForever(new ViewModelCallback(20, this));
    }

    /**
     * Drops the profile's own user request when the profile view goes away. The auth repository
     * is shared, so the requests the next screen has started keep running.
     */
    public final void dispose() {
        // When no request was started, userRequest is null and nothing is removed.
        if (userRequest != null) {
            authViewModel.disposables.remove(userRequest);
        }
    }
}
