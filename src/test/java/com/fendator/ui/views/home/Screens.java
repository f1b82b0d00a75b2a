/*
 * Drives the app's screens from Robolectric tests. until pumps the main looper in 50 ms steps and
 * sleeps for real between them, so background network work can finish; the other helpers build on
 * it. logIn and home start activities and wait for their answers, and open navigates Home's
 * controller and returns the shown fragment. started and dialogMessage read what an action
 * produced, and dialogMessage relies on the static DialogHelper.dialog, which logIn clears first.
 */
package com.fendator.ui.views.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.AbstractLoginFormBinding;
import app.ui.helpers.DialogHelper;

import com.fendator.R;
import com.fendator.ui.views.home.auth.login.Login;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test host helpers: let the main looper and the network threads run, log in through the Login
 * screen, and open a destination of Home's navigation graph.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until done holds or millis have passed; returns done's last value. */
    public static boolean until(BooleanSupplier done, long millis) throws InterruptedException {
        // Each round costs 50 ms of looper time plus 50 ms of real sleep, so millis 5000 means at
        // most 100 rounds; with millis 0 or less the loop is skipped and only the final check
        // runs.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            // The real sleep gives other threads time; idleFor alone only advances the main
            // looper's clock.
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** The activity the given one asked to start last, without taking it off the list. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** The text of the dialog DialogHelper showed last, or null when none is showing. */
    public static String dialogMessage() {
        // A dismissed dialog still held in the static field counts as none.
        if (DialogHelper.dialog == null || !DialogHelper.dialog.isShowing()) {
            return null;
        }
        return ((TextView) DialogHelper.dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Fills and sends the Login form; returns the Login screen once it has answered. */
    public static Login logIn(String email, String password) throws InterruptedException {
        // Cleared so a dialog left from an earlier screen is not taken as this login's answer.
        DialogHelper.dialog = null;
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        AbstractLoginFormBinding binding = (AbstractLoginFormBinding) login.viewDataBinding;
        binding.emailEditText.setText(email);
        binding.passwordEditText.setText(password);
        binding.loginButton.performClick();
        // Neither outcome is checked here: on a timeout the method still returns, and callers
        // assert which answer came.
        until(() -> started(login) != null || dialogMessage() != null, 5000);
        return login;
    }

    /** Opens the destination on Home and returns the fragment it shows. */
    public static Fragment open(Home home, int destination) throws InterruptedException {
        home.navController.navigate(destination);
        // A condition that never holds just pumps the looper for the full 300 ms so the navigation
        // settles.
        until(() -> false, 300);
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts Home and lets its start calls answer. */
    public static Home home() throws InterruptedException {
        // The started-activity list is the app's, not the activity's: drop what was started
        // before (Login's Home), so started(home) tells what Home itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Half a second of pumping lets Home's start requests come back before the test reads its
        // screens.
        until(() -> false, 500);
        return home;
    }
}
