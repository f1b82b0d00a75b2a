package app.home;

import android.view.View;

import com.fendator.R;
import com.fendator.ui.views.home.Home;

import l1.j_2;
import l1.x_2;

/**
 * This listener adjusts the Home header, footer, navigation bar and banner on every destination
 * change.
 */
public final class HomeNavigationListener implements j_2.b_2 {

    public final Home home;

    public HomeNavigationListener(Home home) {
        this.home = home;
    }

    @Override
    public void a(j_2 navController, x_2 navDestination) {
        int flag = Home.DEFAULT_FLAG;
        // The locale is applied again before the destination label is set as the title.
        home.setAppLocale();

        int id = navDestination.u;

        home.binding2.title.setText(navDestination.q_3);
        // Every branch except mainFragment falls through to hide the banner. The two screens in
        // the first group hide only the navigation bar and leave the header and footer unchanged.
        switch (id) {
            case R.id.bookingAppointmentFragment:
            case R.id.profileFragment:
                home.binding2.navigationBar.setVisibility(View.GONE);
                break;
            // Returns early so the banner stays visible.
            case R.id.mainFragment:
                home.binding2.headerLayout.setVisibility(View.VISIBLE);
                home.binding2.navigationBar.setVisibility(View.VISIBLE);
                home.binding2.footerLayout.setVisibility(View.GONE);
                home.binding2.bannerView.setVisibility(View.VISIBLE);
                return;
            case R.id.welvaRoFragment:
            case R.id.scheduleFragment:
                home.binding2.headerLayout.setVisibility(View.GONE);
                home.binding2.footerLayout.setVisibility(View.VISIBLE);
                home.binding2.navigationBar.setVisibility(View.VISIBLE);
                break;
            default:
                home.binding2.headerLayout.setVisibility(View.GONE);
                home.binding2.navigationBar.setVisibility(View.VISIBLE);
                home.binding2.footerLayout.setVisibility(View.VISIBLE);
                break;
        }
        home.binding2.bannerView.setVisibility(View.GONE);
    }
}
