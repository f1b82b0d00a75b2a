/*
 * A Scroller whose scrolls last the requested duration multiplied by scaleFactor.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class DurationScaledScroller extends Scroller {
    public double scaleFactor = 1.0d;

    public DurationScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Example: duration 250 with scaleFactor 2.0 gives 500 ms; the int cast drops any
        // fraction.
        super.startScroll(startX, startY, dx, dy, ((int) (((double) duration) * this.scaleFactor)));
    }
}
