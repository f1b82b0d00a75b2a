package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendator.R;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.main.MainFragment;

import java.util.Collections;
import java.util.List;

import app.ui.helpers.DialogHelper;
import app.home.navigation.MainFragmentActions;

/**
 * Listener for the guide tour shown on Home.
 */
public final class GuideListener implements o5.d_2.b_2 {

    public final Home home;

    public GuideListener(Home home) {
        this.home = home;
    }

    @Override
    public void b(o5.c_2 target) {
    }

    @Override
    public void c() {
        // Without a session, the cart indicator is hidden.
        if (!home.viewModel3.hasSession()) {
            home.binding2.cartIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void a() {
        if (!home.viewModel3.hasSession()) {
            home.binding2.cartIndicator.setVisibility(View.GONE);
        }
        // The tour starts only when the current destination is the main screen and a MainFragment
        // is attached.
        if (home.navController.f().u == R.id.mainFragment) {
            List<Fragment> fragments = (List<Fragment>) home.navHostFragment.m().c.h();
            for (Fragment fragment : fragments) {
                if (fragment instanceof MainFragment) {
                    boolean guide = home.getIntent().getExtras().getBoolean("app_guide");
                    // guideType decides which actions MainFragmentActions runs for the tour.
                    int guideType = home.getIntent().getExtras().getInt("app_guide_type");
                    MainFragment mainFragment = (MainFragment) fragment;

                    // Guide tour over the sections of the main screen
                    o5.d_2 guiders = new o5.d_2(mainFragment.l());
                    // Sections are shown in array order: offers, categories, best offers, then
                    // doctors.
                    final o5.c_2[] targets = new o5.c_2[]{
                            DialogHelper.createSnackbar(mainFragment.binding7.offersSection, mainFragment.u(R.string.offers_guide), 150),
                            DialogHelper.createSnackbar(mainFragment.binding7.categoriesSection, mainFragment.u(R.string.categories_guide), 100),
                            DialogHelper.createSnackbar(mainFragment.binding7.bestOffersSection, mainFragment.u(R.string.best_offers_guide), 200),
                            DialogHelper.createSnackbar(mainFragment.binding7.doctorsSection, mainFragment.u(R.string.doctors_guide), 200)
                    };

                    // Targets and actions must be set before b() starts the tour.
                    Collections.addAll(guiders.b, targets);
                    guiders.d = new MainFragmentActions(mainFragment, guideType);
                    guiders.b();
                }
            }
        }
    }
}
