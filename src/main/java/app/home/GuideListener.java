/*
 * Reacts to the end of the tap-target sequence it is attached to. Whether that sequence is
 * cancelled or finishes, the wallet row is hidden when there is no session. When it finishes while
 * the main destination is showing, a second tour over the main fragment's sections starts, and
 * MainFragmentActions receives that tour's events.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fendator.R;
import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.main.MainFragment;

import java.util.List;

import app.ui.helpers.DialogHelper;
import app.home.navigation.MainFragmentActions;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public final class GuideListener implements TapTargetSequence.Listener {

    /**
     * Activity whose view model, binding, navigation and launch intent every callback reads.
     */
    public final Home home;

    public GuideListener(Home home) {
        this.home = home;
    }

    /**
     * Single steps need no reaction; only the end of the sequence matters.
     */
    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
        if (!home.homeViewModel.hasSession()) {
            home.homeBinding.llWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSequenceFinish() {
        if (!home.homeViewModel.hasSession()) {
            home.homeBinding.llWallet.setVisibility(View.GONE);
        }
        // The second tour starts only on the main destination; finishing on any other screen just
        // ends the guide.
        if (home.navController.getCurrentDestination().getId() == R.id.mainFragment) {
            List<Fragment> fragments = home.navHostFragment.getChildFragmentManager().getFragments();
            // Every MainFragment among the nav host's children starts its own sequence.
            for (Fragment fragment : fragments) {
                if (fragment instanceof MainFragment) {
                    // Read from the activity's launch extras; Bundle.getInt gives 0 when the key
                    // is absent.
                    int guideType = home.getIntent().getExtras().getInt("app_guide_type");
                    MainFragment mainFragment = (MainFragment) fragment;

                    // Guide tour over the sections of the main screen
                    TapTargetSequence guiders = new TapTargetSequence(mainFragment.getActivity());
                    // Sections are shown in array order: offers (the slider), categories, best
                    // offers, then doctors.
                    final TapTarget[] targets = new TapTarget[]{
                            DialogHelper.createTapTarget(mainFragment.mainBinding.sliderPager, mainFragment.getString(R.string.offers_guide), 150),
                            DialogHelper.createTapTarget(mainFragment.mainBinding.departmentsList, mainFragment.getString(R.string.categories_guide), 100),
                            DialogHelper.createTapTarget(mainFragment.mainBinding.offersLayout, mainFragment.getString(R.string.best_offers_guide), 200),
                            DialogHelper.createTapTarget(mainFragment.mainBinding.doctorsLayout, mainFragment.getString(R.string.doctors_guide), 200)
                    };

                    // Targets and actions must be set before start() begins the tour.
                    guiders.targets(targets);
                    // The fragment and guide type go to the new sequence's listener, which handles
                    // its steps and its end.
                    guiders.listener(new MainFragmentActions(mainFragment, guideType));
                    guiders.start();
                }
            }
        }
    }
}
