/*
 * Screen tests for the profile (More) tab and the account actions reached from it: logout,
 * switching language, expired sessions, updating the profile, the wallet and notifications. Each
 * test gets a Backend on Backend.DEFAULT_PORT and a cleared dialog. fromMore taps the bottom bar's
 * More tab and optionally one entry on it, then returns the fragment in front. Session and
 * language state are read from the shared AppController preferences. A language switch is checked
 * by building a fresh Home from the restart intent the app started.
 */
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

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.AbstractNotificationItemBinding;
import app.binding.WalletBalanceBinding;
import app.ui.adapters.NotificationAdapter;
import app.ui.helpers.DialogHelper;

import backend.Backend;

import com.fendator.R;
import com.fendator.constants.AppController;
import com.fendator.data.model.Notification;
import com.fendator.data.model.User;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.offers.OffersScreensTest;
import com.fendator.ui.views.home.auth.login.Login;
import com.fendator.ui.views.home.profile.myBalance.MyBalanceFragment;
import com.fendator.ui.views.home.profile.notifications.NotificationsFragment;
import com.fendator.ui.views.home.profile.updateProfile.UpdateProfileFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import local.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Shared application-wide preferences. Login state, language and token written by one
        // screen are visible here.
        return AppController.instance.preferencesHolder;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The More tab of Home's bottom bar. */
    private static MenuItem tab(Home home) {
        // Looked up by the profileFragment destination id, which is also the id of the bottom
        // bar's menu item.
        return ((BottomNavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.profileFragment);
    }

    /** Whether a view below root shows the text. */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps Home's More tab, then the entry with the given id (none for 0); returns the screen shown. */
    private static Fragment fromMore(Home home, int entry) throws Exception {
        // Clicks the bottom bar item view that has the same id as the profile destination.
        home.findViewById(R.id.profileFragment).performClick();
        until(() -> false, 300);
        // An entry of 0 means staying on the More screen itself.
        if (entry != 0) {
            home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                    .findViewById(entry).performClick();
            until(() -> false, 300);
        }
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void profileShowsTheUserInItsFields() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        View root = profile.requireView();
        // Waits until the profile has loaded; the other fields are read once the name is there.
        assertTrue(until(() -> text(root, R.id.tv_name).equals("Sara Ahmed"), 5000));
        assertEquals("sara@example.com", text(root, R.id.tv_email));
        assertEquals("0500000001", text(root, R.id.tv_phone));
        // When logged in, the logout card is shown and the login card is hidden.
        assertEquals(View.VISIBLE, profile.binding.logoutCard.getVisibility());
        assertEquals(View.GONE, profile.binding.loginCard.getVisibility());
    }

    @Test
    public void loggedOutProfileOffersLogin() throws Exception {
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        // When logged out, the profile card is hidden, and tapping login starts Login at once,
        // without waiting.
        assertEquals(View.GONE, profile.binding.profileCard.getVisibility());
        profile.binding.loginCard.performClick();
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndRestartsHome() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        ProfileFragment profile = (ProfileFragment) open(home, R.id.profileFragment);
        profile.binding.logoutCard.performClick();
        // Logout resets the login state to 0, starts a new Home and finishes the current one.
        assertEquals(0, prefs().getLoginState());
        assertEquals(Home.class.getName(), started(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void languageCardSwitchesTheTextsAndTheLayoutDirection() throws Exception {
        Home home = home();
        ProfileFragment profile = (ProfileFragment) fromMore(home, 0);
        // Switches from the default English to Arabic, records that a language was chosen, and
        // restarts Home.
        profile.binding.changeLangCard.performClick();
        assertEquals("ar", prefs().getLanguage());
        assertTrue(prefs().preferences.getBoolean("is_lang_selected", false));
        Intent restart = started(home);
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());

        // A fresh Home built from the restart intent, so it loads its texts in the new language.
        Home arabic = Robolectric.buildActivity(Home.class, restart).setup().get();
        View more = fromMore(arabic, 0).requireView();
        // The tab title, the screen title, the balance entry and the language label must all be in
        // Arabic.
        assertEquals("المزيد", tab(arabic).getTitle().toString());
        assertEquals("حسابي", arabic.homeBinding.tvTitle.getText().toString());
        assertTrue(shows(more, "رصيدي"));
        assertEquals("العربية", text(more, R.id.tv_lang));
        // Both the More screen and Home's title are laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, more.getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.homeBinding.tvTitle.getLayoutDirection());

        ((ProfileFragment) arabic.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment())
                .binding.changeLangCard.performClick();
        // Switching again from the Arabic Home returns to English and left-to-right.
        Home english = Robolectric.buildActivity(Home.class, started(arabic)).setup().get();
        View moreAgain = fromMore(english, 0).requireView();
        assertEquals("en", prefs().getLanguage());
        assertEquals("More", tab(english).getTitle().toString());
        assertEquals("My account", english.homeBinding.tvTitle.getText().toString());
        assertTrue(shows(moreAgain, "My balance"));
        assertEquals("English", text(moreAgain, R.id.tv_lang));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.homeBinding.tvTitle.getLayoutDirection());
    }

    @Test
    public void expiredSessionOnProfileOpensLogin() throws Exception {
        logIn("sara@example.com", "secret123");
        // The token is replaced before Home is created, so the profile's first load already runs
        // on an expired session.
        prefs().preferences.edit().putString("token", "expired").commit();
        Home home = home();
        open(home, R.id.profileFragment);
        assertTrue(until(() -> started(home) != null, 5000));
        assertEquals(Login.class.getName(), started(home).getComponent().getClassName());
        assertEquals(0, prefs().getLoginState());
    }

    @Test
    public void updateProfileFromMoreShowsTheUserAndKeepsWhatIsNotChanged() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        // Opened through the More tab's profile entry.
        UpdateProfileFragment form = (UpdateProfileFragment) fromMore(home, R.id.cv_Profile);
        View root = form.requireView();
        assertTrue(until(() -> text(root, R.id.et_name).equals("Sara Ahmed"), 5000));
        assertEquals("0500000001", text(root, R.id.et_phone));
        assertEquals("1000000001", text(root, R.id.et_national_id));
        assertEquals("30", text(root, R.id.et_age));
        // The edit fields are bound to the loaded user as well, and the female radio button is
        // checked.
        assertEquals("Sara Ahmed", form.binding.nameInput.getText().toString());
        assertEquals("0500000001", form.binding.phoneInput.getText().toString());
        assertEquals(R.id.female, form.binding.genderGroup.getCheckedRadioButtonId());
        assertFalse(form.viewModel.nationalities.isEmpty());
        ((TextView) root.findViewById(R.id.et_name)).setText("Sara Ahmed Ali");
        root.findViewById(R.id.btn_update).performClick();
        assertTrue(until(() -> dialogMessage() != null, 5000));
        assertEquals(home.getString(R.string.profile_updated), dialogMessage());
        // The new name is written to the preferences as well as sent to the backend.
        assertEquals("Sara Ahmed Ali", prefs().preferences.getString("user_name", null));
        // The user is read back through the view model's repository. The fields that were not
        // edited (national id, age, gender, nationality 1) keep their values.
        User saved = form.viewModel.repository.repository.getUser().blockingGet().getData();
        assertEquals("Sara Ahmed Ali", saved.getName());
        assertEquals("1000000001", saved.getNationalId());
        assertEquals("30", saved.getAge());
        assertEquals("female", saved.getGender());
        assertEquals(1, saved.getNationality().getId());
    }

    @Test
    public void updateProfileStaysOpenWhenTheNationalitiesFail() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        // The More screen is opened while the backend is up, so only the update screen's requests
        // meet the gateway.
        fromMore(home, 0);
        HttpServer gateway = OffersScreensTest.gatewayInstead(backend, "");
        try {
            View entry = home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.cv_Profile);
            entry.performClick();
            // Waits the full 1.5 s, since nothing here ends the wait early.
            until(() -> false, 1500);
            UpdateProfileFragment form = (UpdateProfileFragment) home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            // The cast proves the update screen is still in front, even though its nationality
            // list stayed empty.
            assertTrue(form.viewModel.nationalities.isEmpty());
        } finally {
            gateway.stop(0);
        }
    }

    @Test
    public void walletFromMoreShowsTheCashback() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        MyBalanceFragment wallet = (MyBalanceFragment) fromMore(home, R.id.cv_wallet);
        // The fragment's binding is cast to WalletBalanceBinding to reach the balance text.
        WalletBalanceBinding binding = (WalletBalanceBinding) wallet.binding;
        // Checks only that the balance text contains 50, whatever its formatting.
        assertTrue(until(() -> binding.tvBalance.getText().toString().contains("50"), 5000));
    }

    @Test
    public void notificationsAreListed() throws Exception {
        logIn("sara@example.com", "secret123");
        Home home = home();
        NotificationsFragment notifications = (NotificationsFragment) open(home, R.id.notificationsFragment);
        assertTrue(until(() -> notifications.adapter.getItemCount() > 0, 5000));
        assertEquals(View.VISIBLE, notifications.binding.rvNotifications.getVisibility());
        // With items present, the list is shown, the empty image is hidden and loading has
        // finished.
        assertEquals(View.GONE, notifications.binding.ivEmpty.getVisibility());
        assertFalse(notifications.viewModel.isLoading.get());
        // A row's title view shows the title and its time view the time.
        Notification first = notifications.adapter.getCurrentList().get(0);
        // Waits for row 0 to get a view holder before its binding is read.
        assertTrue(until(() -> notifications.binding.rvNotifications.findViewHolderForAdapterPosition(0) != null, 2000));
        AbstractNotificationItemBinding row = ((NotificationAdapter.NotificationViewHolder)
                notifications.binding.rvNotifications.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(first.getTitle(), row.titleText.getText().toString());
        assertEquals(first.getCreatedAt(), row.timeText.getText().toString());
    }
}
