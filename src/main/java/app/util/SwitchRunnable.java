/*
 * Defers one of five small actions, chosen by kind, to whatever thread runs it, using the target
 * and arg given at construction. Depending on kind, it delivers a font to a callback, rethrows a
 * fragment strict-mode violation, moves from Splash to Home, ends a scheduled job, or hands an
 * event to a handler.
 */
package app.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.fendator.ui.views.Splash;
import com.fendator.ui.views.home.Home;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

public final class SwitchRunnable implements Runnable
{
    /**
     * The target and arg must have the types that this kind's case casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ((ResourcesCompat.FontCallback)this.target).onFontRetrieved((Typeface)this.arg);
                return;
            }
            case 4: {
                final Violation violation = (Violation)this.arg;
                FragmentStrictMode.INSTANCE.getDefaultPolicy();
                // Throwing here propagates the violation out of run on the thread that executes
                // it.
                throw violation;
            }
            case 7: {
                final Splash splash = (Splash)this.target;
                final Intent intent = (Intent)this.arg;
                final BaseBundle extras = intent.getExtras();
                String type;
                // The "type" extra is passed on only when it is present; otherwise Home's own
                // createIntent builds the intent.
                if (extras != null && (type = extras.getString("type")) != null) {
                    final Intent homeIntent = new Intent(splash, Home.class);
                    homeIntent.putExtra("type", type);
                    splash.startActivity(homeIntent);
                }
                else {
                    splash.startActivity(Home.createIntent(splash));
                }
                // Finishing takes Splash off the back stack, so Back from Home does not return to
                // it.
                splash.finish();
                return;
            }
            case 8: {
                final JobService service = (JobInfoSchedulerService)this.target;
                final JobParameters parameters = (JobParameters)this.arg;
                // Passing false tells the scheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 11: {
                final Map.Entry entry = (Map.Entry)this.target;
                final Event event = (Event)this.arg;
                ((EventHandler)entry.getKey()).handle(event);
                return;
            }
            default: {
                // throw null raises NullPointerException for any kind not listed above.
                throw null;
            }
        }
    }
    
    public SwitchRunnable(final Object target, final int kind, final Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
