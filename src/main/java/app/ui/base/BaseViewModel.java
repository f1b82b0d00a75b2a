/*
 * Base for screen view models: an AndroidViewModel with an isLoading flag for data binding and a
 * session object that answers hasSession.
 */
package app.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.fendator.constants.AppController;

public abstract class BaseViewModel<N> extends AndroidViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final app.auth.BaseViewModel session;

    public BaseViewModel(app.auth.BaseViewModel session) {
        // AppController.instance must already be set when any view model is built, since
        // AndroidViewModel keeps that application.
        super(AppController.instance);
        this.session = session;
    }

    @Override
    public void onCleared() {

    }

    public boolean hasSession() {
        return session.isLoggedIn();
    }

    public final void setLoading(boolean value) {
        // Only a real change is stored and reported to the registered callbacks
        if (value != isLoading.get()) {
            isLoading.set(value);
        }
    }

}
