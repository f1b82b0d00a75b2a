package app.home.navigation;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.fendator.R;
import com.fendator.ui.views.home.main.MainFragment;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

/**
 * Guide callbacks for the main fragment. The action value chooses the destination in
 * onSequenceFinish.
 */
public final class MainFragmentActions implements TapTargetSequence.Listener {

    public final int action;

    public final MainFragment fragment;

    @Override
    public final void onSequenceFinish() {
        // Any action other than 0 or 1 does nothing.
        switch (action) {
            case 0:
                Bundle args = new Bundle();
                args.putBoolean("app_guide", true);
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.profileFragment, args, null);
                break;
            case 1:
                Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment).navigate(R.id.mainFragment, null, null);
                break;
        }
    }

    @Override
    public final void onSequenceCanceled(TapTarget lastTarget) {

    }

    @Override
    public final void onSequenceStep(TapTarget target, boolean targetClicked) {
        // Scroll to the bottom of the page once the guide leaves the best-offers section, so the
        // doctors section below it is on screen for the last target.
        fragment.mainBinding.offersLayout.getId();
        if (target.id() == fragment.mainBinding.offersLayout.getId()) {
            // The diff is the gap between the end of the content and the bottom of the viewport.
            // For example, bottom 2000 plus padding 40, minus scrollY 500 and height 1200, gives
            // 340. It is zero or negative once the end is visible.
            int offset = fragment.mainBinding.scrollView.getChildAt(fragment.mainBinding.scrollView.getChildCount() - 1).getBottom();
            offset += fragment.mainBinding.scrollView.getPaddingBottom();
            int diff = offset - (fragment.mainBinding.scrollView.getScrollY() + fragment.mainBinding.scrollView.getHeight());
            fragment.mainBinding.scrollView.smoothScrollBy(0, diff);
        }
    }

    public MainFragmentActions(MainFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

}
