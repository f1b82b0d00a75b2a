/*
 * On every destination change, reapplies the app locale, sets the toolbar title to the
 * destination's label, and shows or hides the two toolbars, the bottom bar and the booking button
 * for that destination.
 */
package app.home;

import android.view.View;

import com.fendator.R;
import com.fendator.ui.views.home.Home;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class HomeNavigationListener implements NavController.OnDestinationChangedListener {

    public final Home home;

    public HomeNavigationListener(Home home) {
        this.home = home;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        home.setAppLocale();

        int id = navDestination.getId();

        home.homeBinding.tvTitle.setText(navDestination.getLabel());
        // Booking and profile only hide the bottom bar; both toolbars keep whatever visibility
        // they had before.
        switch (id) {
            case R.id.bookingAppointmentFragment:
            case R.id.profileFragment:
                home.homeBinding.bottomNavBar.setVisibility(View.GONE);
                break;
            // Main returns early, so it is the only destination where the booking button stays
            // visible.
            case R.id.mainFragment:
                home.homeBinding.rlMainToolbar.setVisibility(View.VISIBLE);
                home.homeBinding.bottomNavBar.setVisibility(View.VISIBLE);
                home.homeBinding.rlToolbar.setVisibility(View.GONE);
                home.homeBinding.btnBookingConsultations.setVisibility(View.VISIBLE);
                return;
            case R.id.welvaRoFragment:
            case R.id.scheduleFragment:
                home.homeBinding.rlMainToolbar.setVisibility(View.GONE);
                home.homeBinding.rlToolbar.setVisibility(View.VISIBLE);
                home.homeBinding.bottomNavBar.setVisibility(View.VISIBLE);
                break;
            default:
                home.homeBinding.rlMainToolbar.setVisibility(View.GONE);
                home.homeBinding.bottomNavBar.setVisibility(View.VISIBLE);
                home.homeBinding.rlToolbar.setVisibility(View.VISIBLE);
                break;
        }
        // Reached by every branch except main.
        home.homeBinding.btnBookingConsultations.setVisibility(View.GONE);
    }
}
