/*
 * Static helpers shared by the home-area tests; they keep no state. waitFor is the core: it polls
 * a condition while advancing the main looper and sleeping in real time, and startHome, shown,
 * idle and alertMessage are all built on it. logIn delegates to Screens and only checks that Login
 * went on to start another activity.
 */
package com.fendator.ui.views.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fendator.ui.views.home.auth.login.Login;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests of the home tab, the booking form and the branches map share: starting Home,
 * logging in through Login, letting the main looper and the network threads run, and reading the
 * screen shown.
 */
final class HomeScreens {

    private HomeScreens() {
    }

    static ActivityController<Home> startHome(Intent intent) {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class, intent).setup();
        // Waiting for more than one department means Home's own content request has answered
        // before the caller acts.
        waitFor(() -> controller.get().homeViewModel.departments.size() > 1, "Home's departments");
        return controller;
    }

    /** Logs the seed user in on the Login screen; the session is in the app's preferences after. */
    static void logIn() throws InterruptedException {
        Login login = Screens.logIn("sara@example.com", "secret123");
        // A non-null result from Screens.started means Login went on to start another activity.
        assertTrue("Login opening Home", Screens.started(login) != null);
    }

    /** Runs the main looper (and lets the network threads answer) until the condition holds. */
    static void waitFor(BooleanSupplier condition, String what) {
        // At most 100 tries of 50 ms of looper time plus 50 ms of sleep, about 5 s of real time
        // before the assertion fails; the condition is checked first, so one that already holds
        // costs nothing.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that waitFor can be called from lambdas and from tests
                // that do not declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    static void idle() {
        // With a condition that always holds, waitFor returns at once; the real work is the 300 ms
        // looper advance that follows.
        waitFor(() -> true, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The fragment of the current destination, once the navigation has run. */
    static Fragment shown(Home home, int destination) {
        // All three checks are needed because the destination id can change before the new
        // fragment or its view exists.
        waitFor(() -> home.navController.getCurrentDestination().getId() == destination
                && home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() != null
                && home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null,
                "destination " + home.getResources().getResourceEntryName(destination));
        // The extra idle lets the fragment's first observers and posted work run before the caller
        // reads it.
        idle();
        return home.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The message of the last alert DialogHelper showed, once one is showing. */
    static String alertMessage() {
        waitFor(() -> Screens.dialogMessage() != null, "an alert");
        return Screens.dialogMessage();
    }
}
