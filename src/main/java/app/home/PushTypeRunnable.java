/*
 * Checks once whether Home was opened from a push, and sends a logged-in user to the notifications
 * list.
 */
package app.home;

import com.fendator.R;
import com.fendator.ui.views.home.Home;

/**
 * Posted by Home 500 ms after it starts. A push notification opens the app through Splash, which
 * forwards the notification's "type" extra to Home; for a logged-in user this then opens the
 * notifications list.
 */
public final class PushTypeRunnable implements Runnable {

    public final Home home;

    public PushTypeRunnable(Home home) {
        this.home = home;
    }

    @Override
    public void run() {
        String type = home.getIntent().getStringExtra("type");
        // Any non-null type value qualifies, whatever its content; without a session the user
        // stays on the home screen.
        if (type != null && home.homeViewModel.hasSession()) {
            home.navController.navigate(R.id.notificationsFragment, null, null);
        }
    }
}
