/*
 * Starts a Backend on its default port, then runs StartApp from Splash and checks that the
 * activity it ends on is Home. The test then reads Home's bindings, nav controller and view models
 * to confirm the start calls were answered. The backend is stopped in finally.
 */
package com.fendator.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import backend.Backend;

import com.fendator.R;
import com.fendator.ui.views.home.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Splash opens Home on the stand-in backend: Home shows its toolbar, bottom bar and home tab, and
 * its start calls (departments, user) are answered.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {

    @Test
    public void splashOpensHome() throws Exception {
        // A fixed default port rather than 0, because no base URL is handed to the app here.
        Backend backend = Backend.start(Backend.DEFAULT_PORT);
        try {
            Activity shown = StartApp.run(Splash.class, 4000);
            assertTrue(shown instanceof Home);
            Home home = (Home) shown;
            assertEquals(View.VISIBLE, home.homeBinding.toolbar.getVisibility());
            assertEquals(View.VISIBLE, home.homeBinding.bottomNavBar.getVisibility());
            assertEquals(R.id.mainFragment, home.navController.getCurrentDestination().getId());
            // The departments came back, behind the "all" entry Home puts first.
            assertTrue(home.homeViewModel.departments.size() > 1);
            assertEquals(-3, home.homeViewModel.departments.get(0).getId());
            // Nobody is logged in: the user call is answered with 401.
            assertEquals(401, home.homeViewModel.authViewModel.userResult.getValue().content.getCode());
            assertFalse(home.homeViewModel.hasSession());
        } finally {
            // finally stops the backend even when an assertion fails, freeing the fixed port for
            // the next test.
            backend.stop();
        }
    }
}
