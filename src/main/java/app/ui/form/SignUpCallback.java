/*
 * Handles three kinds of sign-up screen event, chosen by the kind fixed at construction. Kind 0
 * stores a page reply in the view model. Kind 1 handles the sign-up reply: on success it opens the
 * home screen, closes sign-up and records the user for analytics; on failure it shows the message
 * and puts each field's first error on that field. Any other kind refills the nationality list and
 * its dropdown.
 */
package app.ui.form;

import android.os.Bundle;

import app.lifecycle.event.EventObserver;
import app.ui.helpers.DialogHelper;

import com.fendator.data.model.Auth;
import com.fendator.data.model.Nationality;
import com.fendator.data.model.ObjectResponse;
import com.fendator.data.model.Page;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.signUp.SignUp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SignUpCallback implements EventObserver.EventHandler {
    public final int kind;
    public final SignUp signUpActivity;

    @Override
    public final void handleEvent(Object event) {
        // Used only by the nationality branch, to fill the titles array in list order.
        int index = 0;
        SignUp signUp = this.signUpActivity;
        switch (kind) {
            case 0:
                ObjectResponse pageResponse = (ObjectResponse) event;
                // The reply data must be a Page, or the cast throws.
                signUp.signUpViewModel.page.set((Page) pageResponse.getData());
                return;
            case 1:
                ObjectResponse authResponse = (ObjectResponse) event;
                // A true status means the account was created; any other status takes the error
                // path below.
                if (authResponse.isStatus()) {
                    signUp.startActivity(Home.createIntent(signUp));
                    // The activity is finished before the phone number is read, so the analytics
                    // calls run while the screen is already closing.
                    signUp.finish();
                    String phone = ((User) ((Auth) authResponse.getData()).getUser()).getPhone();
                    Bundle bundle = new Bundle();
                    signUp.analytics.setUserId(phone);
                    // The login event carries an empty bundle; the phone number goes only into the
                    // user id.
                    signUp.analytics.logEvent("login", bundle);
                    return;
                }
                // The general message is always shown first; field errors, if any, are added after
                // it.
                DialogHelper.showAlertDialog(signUp, authResponse.getMessage(), "error_message");
                if (authResponse.getErrors() != null) {
                    // Only the first message in each field's list is shown, and fields with a null
                    // or empty list keep their current error.
                    if (authResponse.getErrors().getEmail() != null && authResponse.getErrors().getEmail().size() > 0) {
                        signUp.signUpBinding.emailInput.setError((CharSequence) authResponse.getErrors().getEmail().get(0));
                    }
                    if (authResponse.getErrors().getName() != null && authResponse.getErrors().getName().size() > 0) {
                        signUp.signUpBinding.nameInput.setError((CharSequence) authResponse.getErrors().getName().get(0));
                    }
                    if (authResponse.getErrors().getPhone() != null && authResponse.getErrors().getPhone().size() > 0) {
                        signUp.signUpBinding.phoneInput.setError((CharSequence) authResponse.getErrors().getPhone().get(0));
                    }
                    if (authResponse.getErrors().getNationality() != null && authResponse.getErrors().getNationality().size() > 0) {
                        // Nationality errors go on the dropdown, which takes an error just as the
                        // text inputs do.
                        signUp.signUpBinding.nationalitySpinner.setError((CharSequence) authResponse.getErrors().getNationality().get(0));
                    }
                }
                return;
            default:
                ObjectResponse nationalityResponse = (ObjectResponse) event;
                // An empty or missing list (an error reply) returns early and keeps the previous
                // nationalities and dropdown items.
                if (nationalityResponse.getData() == null || ((List) nationalityResponse.getData()).size() <= 0) {
                    return;
                }
                // Clearing first makes the new reply replace the old list rather than append to
                // it; for example, 5 stored items and a reply of 3 leave 3.
                signUp.signUpViewModel.nationalities.clear();
                signUp.signUpViewModel.nationalities.addAll((Collection) nationalityResponse.getData());
                ArrayList nationalities = signUp.signUpViewModel.nationalities;
                // One title slot per nationality, so three nationalities give indexes 0 to 2.
                String[] titles = new String[nationalities.size()];
                Iterator iterator = nationalities.iterator();
                while (iterator.hasNext()) {
                    titles[index] = ((Nationality) iterator.next()).getTitle();
                    index++;
                }
                signUp.signUpBinding.nationalitySpinner.setItems(titles);
                // Titles are built in list order, so dropdown position i matches element i of the
                // list handed to the listener.
                signUp.signUpBinding.nationalitySpinner.setOnItemClickListener(new NationalityClickListener(signUp, 1, nationalities));
                return;
        }
    }

    public SignUpCallback(SignUp signUp, int kind) {
        this.kind = kind;
        this.signUpActivity = signUp;
    }
}
