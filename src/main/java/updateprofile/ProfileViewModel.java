/*
 * Holds the profile screen state: the AuthViewModel used for requests and the observable
 * nationalities list that ProfileResponseHandler fills. The constructor attaches a
 * ViewModelCallback to the repository's loading flag through observeForever.
 */
package updateprofile;

import androidx.databinding.ObservableArrayList;

import app.auth.AuthViewModel;
import app.callbacks.ViewModelCallback;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Nationality;

public final class ProfileViewModel extends BaseViewModel {

    public final AuthViewModel repository;
    public final ObservableArrayList<Nationality> nationalities = new ObservableArrayList<>();

    public ProfileViewModel(app.auth.BaseViewModel baseRepository, AuthViewModel authViewModel) {
        super(baseRepository);
        this.repository = authViewModel;
        authViewModel.loading.observeForever(new ViewModelCallback(20, this));
    }

    @Override
    public final void onCleared() {
    }



}
