package viewmodel;

import androidx.databinding.m_2;

import com.fendator.data.model.User;

import app.ui.base.BaseViewModel;
import i4.ViewModelCallback;
import app.auth.AuthViewModel;
import app.auth.DataManager;

/**
 * userLiveData starts empty. onCleared does nothing, so anything registered in the constructor is
 * not undone here.
 */
public final class UserViewModel extends BaseViewModel {
    public final m_2<User> userLiveData = new m_2<>();
    public final AuthViewModel repository;

    public UserViewModel(DataManager base, AuthViewModel repository) {
        super(base);
        this.repository = repository;
        base.loading.f(new ViewModelCallback(16, this));
    }

    @Override
    public final void onCleared() {
    }
}
