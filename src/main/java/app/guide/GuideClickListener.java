/*
 * Restarts Home in guide mode when a guide card is tapped, passing the card's type so Home knows
 * which tour to run.
 */
package app.guide;

import android.content.Intent;
import android.view.View;

import com.fendator.ui.views.home.Home;
import com.fendator.ui.views.home.profile.appGuide.AppGuideFragment;

/**
 * A card of the app guide menu: starts Home again with the guide tour on ("app_guide") and the
 * card's topic ("app_guide_type", 0 to 4), which picks where the tour goes after the home screen.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final AppGuideFragment fragment;
    public final int type;

    public GuideClickListener(AppGuideFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Home.createIntent() needs an Activity, so requireActivity() is used; it throws
        // IllegalStateException if the fragment is no longer attached.
        Intent intent = Home.createIntent(fragment.requireActivity());
        intent.putExtra("app_guide", true);
        intent.putExtra("app_guide_type", type);
        fragment.startActivity(intent);
        // The old Home is finished so the tour's Home replaces it on the back stack.
        fragment.requireActivity().finish();
    }
}
