/*
 * Runs the app under Robolectric against a local backend so it can be inspected by hand. run()
 * builds the launcher activity and then follows each activity that the current one starts,
 * stepping the main looper and real time together in 100 ms slices. The activity reached at the
 * end is walked for its visible texts, which are printed as an indented tree, and its decor view
 * is drawn into a PNG. The backend is stopped in a finally block, so a failure while launching or
 * drawing still frees its port.
 */
package com.fendator.ui.views;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: with the stand-in backend on the base_url port, Robolectric hosts the app. This class
 * only does the host's part: it launches the launcher activity, lets the main looper run, starts
 * the activity the app asks for, then prints the texts on screen and saves a screenshot under
 * target/. Run: mvn -B -o test -Dtest=StartApp (see README, "Start"); it is no test of its own and
 * stays out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend has to be listening before the launcher is built, because the app's first
        // requests go out while run() is idling the looper.
        Backend backend = Backend.start(Backend.DEFAULT_PORT);
        try {
            // 8000 ms is the loop's budget: 80 steps, each adding 100 ms of looper time and 100 ms
            // of real sleep.
            Activity shown = run(Splash.class, 8000);
            dump(shown.getWindow().getDecorView(), "");
            screenshot(shown, new File("target/start.png"));
            System.out.println("screenshot: target/start.png");
        } finally {
            backend.stop();
        }
    }

    /**
     * Launches the activity, then follows the activities the app starts, letting the main looper
     * and the network threads run for millis in all; returns the last one.
     */
    static Activity run(Class<? extends Activity> launcher, long millis) throws InterruptedException {
        // setup() drives create, start, resume and visible, so the activity has laid out its views
        // before the first step.
        Activity current = Robolectric.buildActivity(launcher).setup().get();
        System.out.println("started " + current.getClass().getSimpleName());
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each start is handled once;
            // only the current activity's starts are read, one per step.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                // The unchecked cast assumes that the intent names an Activity subclass; classOf
                // loads that class by its name.
                Class<? extends Activity> target = (Class<? extends Activity>) classOf(next);
                current = Robolectric.buildActivity(target, next).setup().get();
                System.out.println("started " + current.getClass().getSimpleName());
            }
            // The real sleep gives threads outside the main looper time to answer and post their
            // results before the next idle.
            Thread.sleep(100);
        }
        return current;
    }

    /**
     * Works only for explicit intents; for an implicit one getComponent() returns null and the
     * call throws, and a missing class is rethrown unchecked.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree; the indent grows by
     * two spaces for every group level, even when that level prints nothing.
     */
    static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is clamped to at least 1 because createBitmap rejects a zero size, which a
        // decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is not checked; if target/ cannot be made, the FileOutputStream
        // below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
