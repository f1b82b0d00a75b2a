package com.fendator.ui.views.home.profile;

import static com.fendator.ui.views.home.Screens.dialogMessage;
import static com.fendator.ui.views.home.Screens.home;
import static com.fendator.ui.views.home.Screens.logIn;
import static com.fendator.ui.views.home.Screens.open;
import static com.fendator.ui.views.home.Screens.started;
import static com.fendator.ui.views.home.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.binding.WalletBalanceBinding;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.profile.myBalance.MyBalanceFragment;
import com.fendator.ui.views.home.profile.notifications.NotificationsFragment;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;

import local.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 14 (profile menu, update profile, wallet, notifications) and the account jobs reached from
 * the profile menu (log out, language, expired session), on the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(Backend.DEFAULT_PORT);
        DialogHelper.dialog = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static AppPreferences prefs() {
        return AppController.instance.preferencesHolder;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserInItsFields() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        View root = profile.requireView();
        assertTrue(until(() -> text(root, R.id.tv_name).equals("Sara Ahmed"), 5000));
        assertEquals("sara@example.com", text(root, R.id.tv_email));
        assertEquals("0500000001", text(root, R.id.tv_phone));
        assertEquals(View.VISIBLE, profile.binding.bottomCard.getVisibility());
        assertEquals(View.GONE, profile.binding.middleCard.getVisibility());
    }

    @Test
    public void loggedOutProfileOffersLogin() throws Exception {
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        assertEquals(View.GONE, profile.binding.profileCard.getVisibility());
        profile.binding.middleCard.performClick();
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndRestartsHome() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        profile.binding.bottomCard.performClick();
        assertEquals(0, prefs().getLoginState());
        assertEquals(Home.class.getName(), started(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageCardSwitchesToArabicAndRestartsHome() throws Exception {
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        profile.binding.topCard.performClick();
        assertEquals("ar", prefs().getLanguage());
        assertTrue(prefs().preferences.getBoolean("is_lang_selected", false));
        assertEquals(Home.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void expiredSessionOnProfileOpensLogin() throws Exception {
        logIn("sara@example.com", "secret123");
        prefs().preferences.edit().putString("token", "expired").commit();
        Home home = home();
        open(home, R.id.profileFragment);
        assertTrue(until(() -> started(home) != null, 5000));
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
        assertEquals(0, prefs().getLoginState());
    }

    @Test
    public void updateProfileSavesTheForm() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        UpdateProfileFragment form = (UpdateProfileFragment) open(home, R.id.updateProfileFragment);
        View root = form.requireView();
        assertTrue(until(() -> text(root, R.id.et_name).equals("Sara Ahmed"), 5000));
        ((TextView) root.findViewById(R.id.et_name)).setText("Sara Ahmed Ali");
        ((TextView) root.findViewById(R.id.et_age)).setText("31");
        ((TextView) root.findViewById(R.id.et_national_id)).setText("1000000001");
        root.findViewById(R.id.btn_update).performClick();
        assertTrue(until(() -> dialogMessage() != null, 5000));
        assertEquals(home.getString(R.string.profile_updated), dialogMessage());
        assertEquals("Sara Ahmed Ali", prefs().preferences.getString("user_name", null));
    }

    @Test
    public void walletShowsTheCashback() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        MyBalanceFragment wallet = (MyBalanceFragment) open(home, R.id.myBalanceFragment);
        WalletBalanceBinding binding = (WalletBalanceBinding) wallet.binding;
        assertTrue(until(() -> binding.tvBalance.getText().toString().contains("50"), 5000));
    }

    @Test
    public void notificationsAreListed() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        NotificationsFragment notifications = (NotificationsFragment) open(home, R.id.notificationsFragment);
        assertTrue(until(() -> notifications.adapter.getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, notifications.binding.rvNotifications.getVisibility());
        assertEquals(View.GONE, notifications.binding.ivEmpty.getVisibility());
        assertFalse(notifications.viewModel.isLoading.get());
    }
}
