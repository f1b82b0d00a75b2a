/*
 * Moves focus to the touched view on press and release, then lets the view handle the touch as
 * usual.
 */
package app.welvaro.bindings;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives a dialog's web view the focus when it is touched, so its page fields take typing. kind
 * only records the caller (0 cart payment, 1 booking payment, 2 invoice, 3 bill); all act the same.
 */
public final class TouchListener implements View.OnTouchListener {

    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Focus is requested only when missing, so repeated taps on a focused view change
                // nothing.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
        }
        // The touch still goes on to the web view.
        return false;
    }
}
