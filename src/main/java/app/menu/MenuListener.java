/*
 * Receives the profile walkthrough's events from TapTargetSequence and takes no action for any of
 * them.
 */
package app.menu;

import com.fendator.ui.views.home.profile.ProfileFragment;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

/**
 * Listener of the profile walkthrough. The walkthrough ends on the profile screen, so finishing or
 * cancelling it leaves the user where they are.
 */
public final class MenuListener implements TapTargetSequence.Listener {
    public final ProfileFragment fragment;

    public MenuListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each step and the cancel also return at once; moving between targets is left to the sequence
     * itself.
     */
    @Override
    public void onSequenceFinish() {
    }

    @Override
    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
    }

    @Override
    public void onSequenceCanceled(TapTarget lastTarget) {
    }
}
