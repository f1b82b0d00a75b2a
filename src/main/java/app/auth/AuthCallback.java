/*
 * Routes the results of the auth view model's network requests into session storage and LiveData.
 * One class serves as every callback. When used as a Consumer, the kind chosen at construction
 * picks a branch in accept(); when used as an Action, run() clears the loading flag for any kind.
 * Success branches copy the user, and for Auth payloads also the token, into AppPreferences before
 * posting the response. Error branches turn an HTTP error body into an ObjectResponse carrying the
 * status code. The view model builds several instances per request, one per role in the Single
 * chain.
 */
package app.auth;

import android.content.SharedPreferences;

import app.flags.FlagUtils;
import app.lifecycle.event.Event;
import app.util.EventUtils;

import com.fendator.data.model.Auth;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.User;

import java.util.Objects;

import retrofit2.HttpException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import local.AppPreferences;

/**
 * Implementing both interfaces lets one constructor call fill any slot of a Single chain. Because
 * the types are raw, accept() casts its argument by kind. An instance whose kind expects an
 * ObjectResponse throws ClassCastException if wired as an error consumer, and the reverse.
 */
public final class AuthCallback implements Consumer, Action {
    // Selects which consumer or action of the view model this instance stands for.
    public final int kind;
    /**
     * The owner whose preferences, Gson and LiveData every branch reads or writes; all instances
     * built for one request share it.
     */
    public final AuthViewModel viewModel;

    /**
     * Kinds come in runs of three: one sets loading, one handles a success value and one handles a
     * Throwable. Kinds 0, 3, 6, 9, 12, 15 and 18 only set loading; the others split into pairs 1/2
     * and 16/17 for authResult, 4/5 and 10/11 for userResult, 7/8 for tokenResult and 13/14 for
     * nationalityResult.
     */
    @Override
    public void accept(Object value) {
        AuthViewModel authViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // setValue must run on the main thread, and a doOnSubscribe callback runs on
                // whichever thread calls subscribe().
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 1:
                ObjectResponse objectResponse = (ObjectResponse) value;
                authViewModel.getClass();
                // The nationality title is read before any setter runs; a user without a
                // nationality is stored as "null", which readers take for unset.
                String title = nationalityTitle((User) ((Auth) objectResponse.getData()).getUser());
                // A response without data or without a user throws inside nationalityTitle, before
                // any value is stored.
                AppPreferences session = authViewModel.appPreferences;
                session.setNationality(title);
                session.setPhone(((User) ((Auth) objectResponse.getData()).getUser()).getPhone());
                session.setEmail(((User) ((Auth) objectResponse.getData()).getUser()).getEmail());
                session.setName(((User) ((Auth) objectResponse.getData()).getUser()).getName());
                session.setId(((User) ((Auth) objectResponse.getData()).getUser()).getId());
                String token = ((Auth) objectResponse.getData()).getToken();
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // an observer that reads the token after the post below already finds it.
                SharedPreferences sharedPreferences = session.preferences;
                sharedPreferences.edit().putString("token", token).apply();
                sharedPreferences.edit().putInt("user_type", FlagUtils.toFlag(2)).apply();
                // Posting comes after every write, so observers of authResult see the new session.
                EventUtils.postEvent(objectResponse, authViewModel.authResult);
                return;
            case 2:
                // Only an HttpException yields a posted result. Any other Throwable, such as a
                // failed connection, posts nothing, and the screen sees only loading turn off
                // through the chain's run() kinds.
                Throwable error2 = (Throwable) value;
                authViewModel.getClass();
                error2.getMessage();
                if (error2 instanceof HttpException) {
                    HttpException httpException = (HttpException) error2;
                    // The error body is parsed with the view model's Gson, then the HTTP status
                    // overwrites the code, e.g. a 401 reply is posted with code 401 whatever the
                    // body held, so observers branch on the status.
                    ObjectResponse objectResponse2 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException);
                    Objects.toString(objectResponse2);
                    objectResponse2.setCode(httpException.code());
                    objectResponse2.setMessage(objectResponse2.getMessage());
                    EventUtils.postEvent(objectResponse2, authViewModel.authResult);
                    return;
                }
                return;
            case 3:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            // Kind 4 does exactly what kind 10 does.
            case 4:
                ObjectResponse objectResponse3 = (ObjectResponse) value;
                authViewModel.getClass();
                // Here the data is a bare User rather than an Auth, and no token or user type is
                // written. Nationality is stored last, as "null" for a user without one.
                String phone = ((User) objectResponse3.getData()).getPhone();
                AppPreferences session2 = authViewModel.appPreferences;
                session2.setPhone(phone);
                session2.setEmail(((User) objectResponse3.getData()).getEmail());
                session2.setName(((User) objectResponse3.getData()).getName());
                session2.setId(((User) objectResponse3.getData()).getId());
                session2.setNationality(nationalityTitle((User) objectResponse3.getData()));
                EventUtils.postEvent(objectResponse3, authViewModel.userResult);
                return;
            case 5:
                // Same handling as kind 2, but the parsed error goes to userResult.
                Throwable error3 = (Throwable) value;
                authViewModel.getClass();
                error3.getMessage();
                if (error3 instanceof HttpException) {
                    HttpException httpException2 = (HttpException) error3;
                    ObjectResponse objectResponse4 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException2);
                    objectResponse4.getMessage();
                    objectResponse4.setCode(httpException2.code());
                    objectResponse4.setMessage(objectResponse4.getMessage());
                    EventUtils.postEvent(objectResponse4, authViewModel.userResult);
                    return;
                }
                return;
            case 6:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 7:
                // The token response is posted as is and nothing is stored, unlike kind 1, which
                // saves a token taken from an Auth payload.
                EventUtils.postEvent((ObjectResponse) value, authViewModel.tokenResult);
                return;
            case 8:
                // Same handling as kind 2, with the error posted to tokenResult.
                Throwable error4 = (Throwable) value;
                authViewModel.getClass();
                error4.getMessage();
                if (error4 instanceof HttpException) {
                    HttpException httpException3 = (HttpException) error4;
                    ObjectResponse objectResponse5 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException3);
                    Objects.toString(objectResponse5);
                    objectResponse5.setCode(httpException3.code());
                    objectResponse5.setMessage(objectResponse5.getMessage());
                    EventUtils.postEvent(objectResponse5, authViewModel.tokenResult);
                    return;
                }
                return;
            case 9:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 10:
                ObjectResponse objectResponse6 = (ObjectResponse) value;
                authViewModel.getClass();
                // loadUser wires this kind as its success consumer; the bare User it receives is
                // stored field by field, nationality last.
                String phone2 = ((User) objectResponse6.getData()).getPhone();
                AppPreferences session3 = authViewModel.appPreferences;
                session3.setPhone(phone2);
                session3.setEmail(((User) objectResponse6.getData()).getEmail());
                session3.setName(((User) objectResponse6.getData()).getName());
                session3.setId(((User) objectResponse6.getData()).getId());
                session3.setNationality(nationalityTitle((User) objectResponse6.getData()));
                EventUtils.postEvent(objectResponse6, authViewModel.userResult);
                return;
            case 11:
                Throwable error5 = (Throwable) value;
                authViewModel.getClass();
                error5.getMessage();
                if (error5 instanceof HttpException) {
                    HttpException httpException4 = (HttpException) error5;
                    ObjectResponse objectResponse7 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException4);
                    objectResponse7.getMessage();
                    objectResponse7.setCode(httpException4.code());
                    objectResponse7.setMessage(objectResponse7.getMessage());
                    EventUtils.postEvent(objectResponse7, authViewModel.userResult);
                    return;
                }
                return;
            case 12:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 13:
                // loadNationalities wires this kind as its success consumer; the list goes to
                // nationalityResult without touching preferences.
                EventUtils.postEvent((ObjectResponse) value, authViewModel.nationalityResult);
                return;
            case 14:
                // loadNationalities wires this as its error consumer; parsed HTTP errors reach
                // nationalityResult with the status as code.
                Throwable error6 = (Throwable) value;
                authViewModel.getClass();
                error6.getMessage();
                if (error6 instanceof HttpException) {
                    HttpException httpException5 = (HttpException) error6;
                    ObjectResponse objectResponse8 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException5);
                    objectResponse8.getMessage();
                    objectResponse8.setCode(httpException5.code());
                    EventUtils.postEvent(objectResponse8, authViewModel.nationalityResult);
                    return;
                }
                return;
            case 15:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            case 16:
                ObjectResponse objectResponse9 = (ObjectResponse) value;
                authViewModel.getClass();
                // This stores the same things as kind 1, with the user read only once.
                User user = (User) ((Auth) objectResponse9.getData()).getUser();
                String phone3 = user.getPhone();
                AppPreferences session4 = authViewModel.appPreferences;
                session4.setPhone(phone3);
                session4.setEmail(user.getEmail());
                session4.setName(user.getName());
                session4.setId(user.getId());
                session4.setNationality(nationalityTitle(user));
                // The token and user type are written the same way as in kind 1.
                String token2 = ((Auth) objectResponse9.getData()).getToken();
                SharedPreferences sharedPreferences2 = session4.preferences;
                sharedPreferences2.edit().putString("token", token2).apply();
                sharedPreferences2.edit().putInt("user_type", FlagUtils.toFlag(2)).apply();
                EventUtils.postEvent(objectResponse9, authViewModel.authResult);
                return;
            case 17:
                Throwable error7 = (Throwable) value;
                authViewModel.getClass();
                error7.getMessage();
                if (error7 instanceof HttpException) {
                    HttpException httpException6 = (HttpException) error7;
                    ObjectResponse objectResponse10 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException6);
                    objectResponse10.getMessage();
                    objectResponse10.setCode(httpException6.code());
                    EventUtils.postEvent(objectResponse10, authViewModel.authResult);
                    return;
                }
                return;
            case 18:
                authViewModel.loading.setValue(Boolean.TRUE);
                return;
            default:
                // Every kind above 18, and any negative kind, lands here and is treated as an
                // error for userResult. This branch posts with postValue directly rather than
                // through EventUtils.
                Throwable error8 = (Throwable) value;
                authViewModel.getClass();
                error8.getMessage();
                if (error8 instanceof HttpException) {
                    HttpException httpException7 = (HttpException) error8;
                    ObjectResponse objectResponse11 = ObjectResponse.fromErrorBody(authViewModel.gson, httpException7);
                    objectResponse11.getMessage();
                    objectResponse11.setCode(httpException7.code());
                    authViewModel.userResult.postValue(new Event(objectResponse11));
                    return;
                }
                return;
        }
    }

    /**
     * Every kind just sets loading to false, including kinds that accept() uses for success or
     * errors. So the view model can pass any kind as a doOnTerminate or doFinally action; e.g.
     * loadNationalities uses kinds 8 and 9 here, though accept() treats 8 as a token error.
     */
    @Override
    public void run() {
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 1:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 2:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 3:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 4:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 5:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 6:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 7:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 8:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 9:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 10:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 11:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 12:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                baseViewModel.loading.setValue(Boolean.FALSE);
                return;
        }
    }

    /**
     * The title stored as the session nationality: "null" (unset, as the payment screen reads it)
     * for a user who registered without one.
     */
    private static String nationalityTitle(User user) {
        // A user with a nationality yields its title, e.g. a nationality titled "A" is stored as
        // "A". A null title from getTitle() is passed on as null, not as "null".
        return user.getNationality() == null ? "null" : user.getNationality().getTitle();
    }

    /**
     * Any int is accepted; values outside 0 to 18 take the default branch of both accept() and
     * run().
     */
    public AuthCallback(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
    }
}
