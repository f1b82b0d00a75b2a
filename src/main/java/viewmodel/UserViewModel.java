/*
 * Exposes the current User through an observable field and keeps an AuthViewModel as its
 * repository. The constructor registers a ViewModelCallback, built with 16 and this instance, on
 * the base loading stream using observeForever.
 */
package viewmodel;

import androidx.databinding.ObservableField;

import com.fendator.data.model.User;

import app.ui.base.BaseViewModel;
import app.callbacks.ViewModelCallback;
import app.auth.AuthViewModel;

public final class UserViewModel extends BaseViewModel {
    public final ObservableField<User> userLiveData = new ObservableField<>();
    public final AuthViewModel repository;

    public UserViewModel(app.auth.BaseViewModel base, AuthViewModel repository) {
        super(base);
        this.repository = repository;
        base.loading.observeForever(new ViewModelCallback(16, this));
    }

    @Override
    public final void onCleared() {
    }
}
