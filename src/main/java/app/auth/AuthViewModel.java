/*
 * Drives the auth screens from ApiService requests. Each load method subscribes a Single on the io
 * scheduler and observes it on the ui scheduler. AuthCallback instances of chosen kinds set and
 * clear the shared loading flag and turn a success or an error into an Event on one of the four
 * result LiveData. Each observer is added to the inherited disposables. Session values are read
 * straight from the SharedPreferences inside AppPreferences.
 */
package app.auth;

import app.config.SchedulerProvider;
import app.lifecycle.event.Event;

import com.fendator.data.model.Auth;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnTerminate;
import local.AppPreferences;
import remote.ApiService;

public final class AuthViewModel extends BaseViewModel {
    /**
     * Successful responses and parsed HTTP error responses land on the same LiveData, told apart
     * by the response code.
     */
    public final MutableLiveData<Event<ObjectResponse<User>>> userResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ObjectResponse<Auth<User>>>> authResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ObjectResponse<String>>> tokenResult = new MutableLiveData<>();
    public final MutableLiveData<Event<ObjectResponse<List<Nationality>>>> nationalityResult = new MutableLiveData<>();

    public AuthViewModel(ApiService repository, AppPreferences appPreferences, Gson responseParser, SchedulerProvider schedulerProvider) {
        super(repository, appPreferences, responseParser, schedulerProvider);
    }

    @Override
    public final void clearSession() {
        this.appPreferences.clear();
    }

    public final void loadNationalities() {
        // The onSubscribe action runs on the calling thread when subscribe() is reached and uses
        // setValue, so this method must be called on the main thread.
        AuthCallback onSubscribe = new AuthCallback(this, 12);
        AuthCallback onSuccess = new AuthCallback(this, 13);
        AuthCallback onError = new AuthCallback(this, 14);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // doOnTerminate (kind 8) and doFinally (kind 9) both clear loading. doFinally also fires
        // when the observer is disposed before a result arrives, so loading does not stay true
        // after cancellation.
        Single single = new SingleDoFinally<>(new SingleDoOnTerminate<>(new SingleDoOnSubscribe<>(this.repository.getNationalities().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()), onSubscribe), new AuthCallback(this, 8)), new AuthCallback(this, 9));
        single.subscribe(observer);
        this.disposables.add(observer);
    }

    public final String getUserName() {
        AppPreferences session = this.appPreferences;
        // Both reads use the key "user_name", so the result is the stored name or, when none is
        // stored, the literal string "null".
        return session.preferences.getString("user_name", session.preferences.getString("user_name", "null"));
    }

    public final String getPhone() {
        AppPreferences session = this.appPreferences;
        return session.preferences.getString("phone", session.preferences.getString("phone", "null"));
    }

    /**
     * Kind 9 sets loading, 10 stores the user and posts it to userResult, and 11 posts HTTP errors
     * there. Kinds 6 and 7 wrap the chain, and in run() either one just clears loading. Returns the
     * request, so a screen can drop its own request without the other screens'.
     */
    public final ConsumerSingleObserver loadUser() {
        AuthCallback onSubscribe = new AuthCallback(this, 9);
        AuthCallback onSuccess = new AuthCallback(this, 10);
        AuthCallback onError = new AuthCallback(this, 11);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        Single single = new SingleDoFinally<>(new SingleDoOnTerminate<>(new SingleDoOnSubscribe<>(this.repository.getUser().subscribeOn(this.schedulers.io()).observeOn(this.schedulers.ui()), onSubscribe), new AuthCallback(this, 6)), new AuthCallback(this, 7));
        single.subscribe(observer);
        this.disposables.add(observer);
        return observer;
    }
}
