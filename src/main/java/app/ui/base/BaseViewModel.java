package app.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

import com.fendator.constants.AppController;

import repository.SessionManager;

/**
 * Takes the application from AppController.instance, which must be set before any view model is
 * built.
 */
public abstract class BaseViewModel<N> extends AndroidViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final SessionManager session;

    public BaseViewModel(SessionManager session) {
        super(AppController.instance);
        this.session = session;
    }

    @Override
    public void c() {

    }

    public boolean hasSession() {
        return session.isLoggedIn();
    }

    public final void setLoading(boolean value) {
        ObservableBoolean loading = this.isLoading;
        // Only a real change is stored and reported to the registered callbacks
        if (value != loading.o) {
            loading.o = value;
            PropertyChangeRegistry callbacks;
            // The registry is read under the field's lock. With none registered, the value still
            // changes but nothing is notified.
            synchronized (loading) {
                callbacks = loading.n;
                if (callbacks == null) {
                    return;
                }
            }
            // Notification runs outside the lock, with field id 0.
            callbacks.d(loading, 0, null);
        }
    }

}
