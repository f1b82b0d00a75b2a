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
     * Drops the requests of the session repository still running when the menu view goes away.
     */
    public final void dispose() {
        session.disposables.clear();
    }
}
