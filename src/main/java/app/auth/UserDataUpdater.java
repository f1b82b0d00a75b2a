/*
 * Saves profile values given at construction into the session, then posts the server response to
 * the view model's userResult. The phone, email, name and nationality title come from the
 * constructor, not from the response. The user id is not written.
 */
package app.auth;

import com.fendator.data.model.ObjectResponse;

import app.lifecycle.event.Event;

import io.reactivex.functions.Consumer;
import local.AppPreferences;

public final class UserDataUpdater implements Consumer {
    public final String email;
    public final String name;
    public final String phone;
    public final String title;
    public final AuthViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ObjectResponse objectResponse = (ObjectResponse) obj;
        AuthViewModel authViewModel = this.viewModel;
        AppPreferences session = authViewModel.appPreferences;
        session.setPhone(this.phone);
        session.setEmail(this.email);
        session.setName(this.name);
        // title is stored as the nationality, so a caller with none should pass "null", the value
        // nationalityTitle writes.
        session.setNationality(this.title);
        authViewModel.userResult.postValue(new Event(objectResponse));
    }

    /**
     * The parameter order (phone, email, name, title) differs from the field declaration order;
     * callers must follow the parameters.
     */
    public UserDataUpdater(AuthViewModel authViewModel, String phone, String email, String name, String title) {
        this.viewModel = authViewModel;
        this.phone = phone;
        this.email = email;
        this.name = name;
        this.title = title;
    }
}
