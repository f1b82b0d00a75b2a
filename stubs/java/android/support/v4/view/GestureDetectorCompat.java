package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stands in for the old support library's GestureDetectorCompat (not served), which
 * CompactCalendarView 3.0.0 calls: it hands the touch events to the platform GestureDetector.
 */
public final class GestureDetectorCompat {

    private final GestureDetector detector;

    /**
     * Unlike the support library class, there is no Handler constructor, setOnDoubleTapListener or
     * setIsLongpressEnabled.
     */
    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
