/*
 * Exercises the account screens against a local Backend started before each test: logging in,
 * registering, resetting the password and the terms dialog, plus the failure paths. Tests act
 * through the screens' bindings and judge the outcome from three signals: the activity started
 * next, the DialogHelper dialog's text, and the login state kept in AppController's preferences
 * holder. Screens.logIn and fillSignUp wait for whichever comes first, an activity start or a
 * dialog.
 */
package com.fendator.ui.views.home.auth;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.started;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import app.binding.FormBinding;
import app.binding.FormFieldsBinding;
import app.ui.form.SignUpViewModel;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.forgetPwd.ForgetPwd;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.auth.signUp.SignUp;
import com.fendator.ui.views.home.offers.OffersScreensTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 7 (account) through its screens on the stand-in backend: log in, register, reset the
 * password, the terms page, and the rules they rest on (wrong password, empty field, taken e-mail).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        // DialogHelper.dialog is static, so it is cleared here or a dialog from an earlier test
        // would pass as this test's message.
        DialogHelper.dialog = null;
    }

    @After
    public void tearDown() {
        // Stopped after every test because the next test starts a new one on the same fixed port.
        backend.stop();
    }

    private static int loginState() {
        // The assertions below expect 1 after a successful log in or registration and 0 when it is
        // refused.
        return AppController.instance.preferencesHolder.getLoginState();
    }

    @Test
    public void logInOpensHomeWithASession() throws Exception {
        Login login = logIn("sara@example.com", "secret123");
        assertEquals(Home.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(1, loginState());
        assertNotNull(AppController.instance.preferencesHolder.preferences.getString("token", null));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndKeepsLogin() throws Exception {
        Login login = logIn("sara@example.com", "wrong-password");
        assertNotNull(dialogMessage());
        assertNull(started(login));
        assertFalse(login.isFinishing());
        assertEquals(0, loginState());
    }

    @Test
    public void gatewayPageOnLogInIsShownAndKeepsLogin() throws Exception {
        HttpServer gateway = OffersScreensTest.gatewayInstead(backend, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        try {
            Login login = logIn("sara@example.com", "secret123");
            // The expected text is the status line, so the HTML page body must not reach the
            // dialog.
            assertEquals("HTTP 502 Bad Gateway", dialogMessage());
            assertFalse(login.isFinishing());
        } finally {
            // Stopped in finally so the replacement server is gone even when an assertion fails.
            gateway.stop(0);
        }
    }

    @Test
    public void emptyEmailIsNotSent() throws Exception {
        // With nothing started and no dialog, logIn waits its full 5000 ms before returning.
        Login login = logIn("", "secret123");
        assertNull(dialogMessage());
        assertNull(started(login));
        // The refusal is shown as an error on the e-mail field rather than as a dialog.
        assertNotNull(((app.binding.AbstractLoginFormBinding) login.viewDataBinding).emailLayout.getError());
    }

    private static SignUp fillSignUp(String email) throws InterruptedException {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        FormFieldsBinding form = signUp.signUpBinding;
        // The nationality list must be loaded first, or the spinner's dialog below would have no
        // row at position 1 to pick.
        until(() -> !signUp.signUpViewModel.nationalities.isEmpty(), 5000);
        // By slot: name, email, phone, national id, age, password, confirmation.
        form.nameInput.setText("Mona Kamal");
        form.emailInput.setText(email);
        form.phoneInput.setText("0500000099");
        form.nationalIdInput.setText("1000000099");
        form.ageInput.setText("28");
        form.passwordInput.setText("secret123");
        form.confirmPasswordInput.setText("secret123");
        form.genderGroup.check(R.id.female);
        form.nationalitySpinner.performClick();
        // Clicking the spinner opens its choices as an AppCompat AlertDialog, the latest dialog
        // shown.
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the row at position 1, the second entry of the loaded list.
        list.performItemClick(list, 1, 1);
        form.termsCheckBox.setChecked(true);
        form.button.performClick();
        // Same wait as Screens.logIn: up to 5000 ms for a started screen or a dialog, with no
        // check of which.
        until(() -> started(signUp) != null || dialogMessage() != null, 5000);
        return signUp;
    }

    @Test
    public void registerOpensHomeWithASession() throws Exception {
        SignUp signUp = fillSignUp("mona@example.com");
        assertEquals(Home.class.getName(), started(signUp).getComponent().getClassName());
        assertEquals(1, loginState());
    }

    @Test
    public void registerWithATakenEmailShowsItsFieldError() throws Exception {
        // The e-mail the other tests log in with, so the backend already holds it.
        SignUp signUp = fillSignUp("sara@example.com");
        assertNull(started(signUp));
        assertNotNull(dialogMessage());
        // The taken e-mail is reported twice: in the dialog and as the field's own error.
        assertNotNull(signUp.signUpBinding.emailInput.getError());
        assertEquals(0, loginState());
    }

    @Test
    public void resetPasswordDialogReopensLogin() throws Exception {
        ForgetPwd forgetPwd = Robolectric.buildActivity(ForgetPwd.class).setup().get();
        FormBinding form = (FormBinding) forgetPwd.viewDataBinding;
        form.emailInput.setText("sara@example.com");
        form.submitButton.performClick();
        assertTrue(until(() -> dialogMessage() != null, 5000));
        // Dismissing the result dialog is what moves the user on: Login is started and ForgetPwd
        // finishes.
        DialogHelper.dialog.findViewById(R.id.btn_dismiss).performClick();
        assertEquals(Login.class.getName(), started(forgetPwd).getComponent().getClassName());
        assertTrue(forgetPwd.isFinishing());
    }

    @Test
    public void termsOpenInTheirDialogAndBackClosesThem() throws Exception {
        SignUp signUp = Robolectric.buildActivity(SignUp.class).setup().get();
        // Waits for the terms page to load before tapping the text that shows it.
        until(() -> signUp.signUpViewModel.page.get() != null, 5000);
        signUp.signUpBinding.termsText.performClick();
        assertTrue(signUp.termsDialog.isShowing());
        // The first back press only closes the terms dialog; the second one finishes the activity.
        signUp.onBackClicked(null);
        assertFalse(signUp.termsDialog.isShowing());
        assertFalse(signUp.isFinishing());
        signUp.onBackClicked(null);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void closedSignUpNoLongerFollowsTheLoadingFlags() throws Exception {
        ActivityController<SignUp> controller = Robolectric.buildActivity(SignUp.class).setup();
        SignUpViewModel model = controller.get().signUpViewModel;
        until(() -> model.page.get() != null, 5000);
        // After destroy, the view model's observers of both repositories' loading flags must be
        // gone, so setting either flag leaves isLoading false.
        controller.destroy();
        // setValue delivers to observers at once on the main thread, so the check right after
        // needs no wait.
        model.signUpRepository.loading.setValue(true);
        assertFalse(model.isLoading.get());
        model.authRepository.loading.setValue(true);
        assertFalse(model.isLoading.get());
    }
}
