/*
 * Gives the app guide menu a view model tied to the shared session repository, with no state of
 * its own.
 */
package app.guide;

import app.ui.base.BaseViewModel;

/**
 * App guide menu state. The menu loads nothing itself.
 */
public final class GuideViewModel extends BaseViewModel {

    public GuideViewModel(app.auth.BaseViewModel base) {
        super(base);
    }

    /**
     * The menu starts no request, so nothing is dropped when its view goes away: the session
     * repository is shared, and its requests belong to the other screens.
     */
    public final void dispose() {
    }
}
