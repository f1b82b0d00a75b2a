package app.auth;

import app.config.SchedulerProvider;
import app.data.Repository;
import app.json.ResponseParser;
import app.lifecycle.event.Event;
import app.session.SessionManager;

import com.fendator.data.model.Auth;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;

import java.util.List;

public final class AuthViewModel extends BaseViewModel {
    public final androidx.lifecycle.w_2<Event<ObjectResponse<User>>> userResult = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<ObjectResponse<Auth<User>>>> authResult = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<ObjectResponse<String>>> tokenResult = new androidx.lifecycle.w_2<>();
    public final androidx.lifecycle.w_2<Event<ObjectResponse<List<Nationality>>>> nationalityResult = new androidx.lifecycle.w_2<>();

    public AuthViewModel(Repository repository, SessionManager sessionManager, ResponseParser responseParser, SchedulerProvider schedulerProvider) {
        super(repository, sessionManager, responseParser, schedulerProvider);
    }

    @Override
    public final void clearSession() {
        this.apiService.clear();
    }

    /**
     * Kind 12 sets loading, 13 posts the list and 14 posts HTTP errors, all to nationalityResult.
     * The instances with kinds 8 and 9 wrap the chain, and in run() every kind clears loading.
     */
    public final void loadNationalities() {
        AuthCallback authCallback = new AuthCallback(this, 12);
        AuthCallback authCallback2 = new AuthCallback(this, 13);
        AuthCallback authCallback3 = new AuthCallback(this, 14);
        pe.d_2 observer = new pe.d_2(authCallback2, authCallback3);
        he.p_2 single = new ue.b_2<>(new ue.a_2<>(new ue.d_2<>(this.repository.getNationalities().g(this.schedulers.getMainScheduler()).e(this.schedulers.getIoScheduler()), authCallback), new AuthCallback(this, 8)), new AuthCallback(this, 9));
        single.b(observer);
        this.disposables.b(observer);
    }

    public final String getUserName() {
        SessionManager session = this.apiService;
        // When nothing is saved, this falls back to the literal string "null", not a Java null.
        return session.preferences.getString("user_name", session.preferences.getString("user_name", "null"));
    }

    public final String getPhone() {
        SessionManager session = this.apiService;
        // Same fallback as the user name: a missing phone returns the string "null".
        return session.preferences.getString("phone", session.preferences.getString("phone", "null"));
    }

    /**
     * Kind 9 sets loading, 10 stores the user and posts it to userResult, and 11 posts HTTP errors
     * there. Kinds 6 and 7 wrap the chain, and in run() either one just clears loading.
     */
    public final void loadUser() {
        AuthCallback authCallback = new AuthCallback(this, 9);
        AuthCallback authCallback2 = new AuthCallback(this, 10);
        AuthCallback authCallback3 = new AuthCallback(this, 11);
        pe.d_2 observer = new pe.d_2(authCallback2, authCallback3);
        he.p_2 single = new ue.b_2<>(new ue.a_2<>(new ue.d_2<>(this.repository.getUser().g(this.schedulers.getMainScheduler()).e(this.schedulers.getIoScheduler()), authCallback), new AuthCallback(this, 6)), new AuthCallback(this, 7));
        single.b(observer);
        this.disposables.b(observer);
    }
}
