package app.home.navigation;

import android.os.Bundle;

import com.fendator.R;
import com.fendator.ui.views.home.main.MainFragment;

import guide.GuideSequence;
import guide.GuideTarget;
import nav.NavFinder;

/**
 * Guide callbacks for the main fragment. The action value chooses the destination in onNavigate.
 */
public final class MainFragmentActions implements GuideSequence.Listener {

    public final int action;

    public final MainFragment fragment;

    @Override
    public final void onNavigate() {
        // Any action other than 0 or 1 does nothing.
        switch (action) {
            case 0:
                Bundle bundle0 = new Bundle();
                bundle0.putBoolean("app_guide", true);
                NavFinder.find(fragment.l()).navigate(R.id.profileFragment, bundle0, null);
                break;
            case 1:
                NavFinder.find(fragment.l()).navigate(R.id.mainFragment, null, null);
                break;
        }
    }

    @Override
    public final void onClosed() {

    }

    @Override
    public final void onScrollTarget(GuideTarget target) {
        // Scroll to the bottom of the page when the guide targets this view.
        fragment.binding.bottomView.getId();
        if (target.viewId == fragment.binding.bottomView.getId()) {
            // The diff is the gap between the end of the content and the bottom of the viewport.
            // For example, bottom 2000 plus padding 40, minus scrollY 500 and height 1200, gives
            // 340. It is zero or negative once the end is visible.
            int offset = fragment.binding.scrollView.getChildAt(fragment.binding.scrollView.getChildCount() - 1).getBottom();
            offset += fragment.binding.scrollView.getPaddingBottom();
            int diff = offset - (fragment.binding.scrollView.getScrollY() + fragment.binding.scrollView.getHeight());
            fragment.binding.scrollView.u(0, diff, false);
        }
    }

    public MainFragmentActions(MainFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

}
