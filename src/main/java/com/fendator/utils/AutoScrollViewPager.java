/*
 * Pages forward on a timer driven by a Handler message that reschedules itself. ScrollHandler runs
 * on the main looper and holds the pager only weakly. On each tick it sets the scroller's scale to
 * the automatic value, calls scrollOnce, restores the swipe value, and queues the next tick. The
 * reflected DurationScaledScroller is the state shared by the timer and user swipes; without it
 * the timer stops at the first tick.
 */
package com.fendator.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.helpers.DurationScaledScroller;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * A ViewPager that moves on to the next page by itself every interval milliseconds. Once a
 * message 0 is queued on handler (MainFragment queues the first), every page change queues the
 * next one. Automatic changes scroll with their duration scaled by autoScrollFactor, swipes by
 * swipeScrollFactor.
 */
public class AutoScrollViewPager extends ViewPager {

    /** The handler message that moves one page on. */
    public static final int SCROLL_WHAT = 0;

    /** Time a page stays before the next one, in milliseconds. */
    public long interval = 1500;
    /** Whether the last page is followed by the first again. */
    public boolean isCycle = true;
    /**
     * Scale put on the scroller only while a timed page change is being started.
     */
    public double autoScrollFactor = 1.0d;
    /**
     * Scale left on the scroller between timed changes, so it applies to swipes and any other page
     * change.
     */
    public double swipeScrollFactor = 1.0d;
    /**
     * Runs on the main looper; at most one SCROLL_WHAT is pending, because every send first
     * removes the queued one.
     */
    public final Handler handler;
    /** The pager's own scroller; null if it could not be put in place. */
    public DurationScaledScroller scroller;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here; the handler exists before the scroller swap, and a failed swap
     * only leaves scroller null.
     */
    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new ScrollHandler(this);
        setViewPagerScroller();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    /** ViewPager keeps its Scroller private: swap in one whose durations can be scaled. */
    private void setViewPagerScroller() {
        // sInterpolator is static, hence get(null); reusing it keeps the pager's easing, so only
        // the duration changes.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScaledScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps its default scroller, and ScrollHandler ignores every message, so no
            // automatic paging happens.
            scroller = null;
        }
    }

    /** Moves to the next page, or back to the first after the last when cycling. */
    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int totalCount;
        // With no adapter, or with zero or one page, there is nothing to page to.
        if (adapter == null || (totalCount = adapter.getCount()) <= 1) {
            return;
        }
        int nextItem = getCurrentItem() + 1;
        // With 3 pages at item 2, nextItem is 3: cycling jumps to 0, otherwise the pager stays on
        // the last page while the timer keeps firing.
        if (nextItem == totalCount) {
            if (isCycle) {
                setCurrentItem(0, true);
            }
        } else {
            setCurrentItem(nextItem, true);
        }
    }

    private void sendScrollMessage(long delayTimeInMills) {
        // Removing first keeps a single pending tick, so repeated sends never speed paging up.
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /** Holds the pager weakly, so a queued page change does not keep a dropped screen alive. */
    private static final class ScrollHandler extends Handler {
        private final WeakReference<AutoScrollViewPager> pagerReference;

        ScrollHandler(AutoScrollViewPager pager) {
            super(Looper.getMainLooper());
            pagerReference = new WeakReference<>(pager);
        }

        @Override
        public void handleMessage(Message msg) {
            AutoScrollViewPager pager = pagerReference.get();
            // Each of these ends the chain: no new message is queued, so paging stops until
            // SCROLL_WHAT is sent again.
            if (msg.what != SCROLL_WHAT || pager == null || pager.scroller == null) {
                return;
            }
            pager.scroller.scaleFactor = pager.autoScrollFactor;
            pager.scrollOnce();
            // Restored right after scrollOnce has started the smooth scroll, so only that change
            // uses the automatic factor.
            pager.scroller.scaleFactor = pager.swipeScrollFactor;
            // getDuration is the length of the last started scroll, so the wait covers the
            // animation: interval 1500 and a 600 ms scroll give 2100 ms.
            pager.sendScrollMessage(pager.interval + pager.scroller.getDuration());
        }
    }
}
