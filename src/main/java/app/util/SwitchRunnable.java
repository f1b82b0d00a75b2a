package app.util;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.n0_2;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.layout.w_2;

import com.fendator.ui.views.Splash;
import com.fendator.ui.views.home.Home;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.abt.AbtException;

import j9.m_2;

import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several small tasks chosen by kind; target and arg are cast to the types that kind
 * expects, so a mismatched pair fails with ClassCastException inside run().
 */
public final class SwitchRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object arg;
    
    /**
     * While m_2.b is null the provider itself is queued in a; once b exists, provider.get() is
     * resolved immediately and its result stored.
     */
    private final void addProvider() {
        final m_2 m_2 = (m_2)this.target;
        final wa.b_2 provider = (wa.b_2)this.arg;
        Object item = provider;
        // Locking m_2 keeps the check of b and the add atomic, so an item cannot land in a after b
        // has been set.
        synchronized (m_2) {
            final Set values;
            if (m_2.b == null) {
                values = m_2.a;
            }
            else {
                values = m_2.b;
                item = provider.get();
            }
            values.add(item);
        }
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final androidx.appcompat.app.e_2.a_2 executor = (androidx.appcompat.app.e_2.a_2)this.target;
                final Runnable task = (Runnable)this.arg;
                try {
                    task.run();
                }
                finally {
                    executor.a();
                }
                return;
            }
            case 1: {
                ((d0.f_2.e_2)this.target).d((Typeface)this.arg);
                return;
            }
            case 2: {
                final androidx.fragment.app.g_2.b_2 transitionInfo = (androidx.fragment.app.g_2.c_2)this.target;
                final n0_2.b_2 operation = (n0_2.b_2)this.arg;
                transitionInfo.a();
                if (androidx.fragment.app.u_2.J(2)) {
                    operation.toString();
                }
                return;
            }
            case 4: {
                final Violation violation = (Violation)this.arg;
                final c1.a_2.b_2 unused = c1.a_2.a;
                // Rethrows the violation out of run(), so it propagates on whichever thread
                // executes this.
                throw violation;
            }
            case 5: {
                final Context context = (Context)this.arg;
                // From API 28 the handler comes from the ProfileInstallerInitializer helper; older
                // releases use a plain main-looper Handler.
                final Handler handler = Build.VERSION.SDK_INT >= 28
                        ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so delay is 0 to 999 and the task fires 5000 to 5999
                // ms later.
                final int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new q1.c_2(context, 0), delay + 5000);
                return;
            }
            case 6: {
                final androidx.window.layout.q_2.b_2 listener = (androidx.window.layout.q_2.b_2)this.target;
                final w_2 newLayoutInfo = (w_2)this.arg;
                listener.c.accept(newLayoutInfo);
                return;
            }
            case 7: {
                final Splash splash = (Splash)this.target;
                final Intent intent = (Intent)this.arg;
                final BaseBundle extras = intent.getExtras();
                String type;
                // A non-null "type" extra is forwarded to Home; otherwise Home's default intent is
                // used.
                if (extras != null && (type = extras.getString("type")) != null) {
                    final Intent homeIntent = new Intent(splash, Home.class);
                    homeIntent.putExtra("type", type);
                    splash.startActivity(homeIntent);
                }
                else {
                    splash.startActivity(Home.newIntent(splash));
                }
                // Splash finishes on both paths.
                splash.finish();
                return;
            }
            case 8: {
                final JobService service = (JobInfoSchedulerService)this.target;
                final JobParameters parameters = (JobParameters)this.arg;
                // Passing false tells JobScheduler the job is done and needs no reschedule.
                service.jobFinished(parameters, false);
                return;
            }
            case 9: {
                final j9.n_2 optionalProvider = (j9.n_2)this.target;
                final wa.b_2 provider = (wa.b_2)this.arg;
                // b still equal to the sentinel j9.n_2.d means nothing was provided yet; a second
                // call throws.
                if (optionalProvider.b != j9.n_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final wa.a_2.a_3 handler;
                // Handler swap and provider store happen under the lock, but the handler is called
                // after it is released.
                synchronized (optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                handler.b(provider);
                return;
            }
            case 10: {
                this.addProvider();
                return;
            }
            case 11: {
                final Map.Entry entry = (Map.Entry)this.target;
                final ea.a_2 event = (ea.a_2)this.arg;
                ((ea.b_2)entry.getKey()).a(event);
                return;
            }
            case 12: {
                final ra.a_2 reporter = (ra.a_2)this.target;
                final ha.k_2 info = (ha.k_2)this.arg;
                try {
                    // lets the catch below compile whether or not the call declares AbtException
                    if (false) {
                        throw (AbtException)null;
                    }
                    info.toString();
                    t6.a_2.H0();
                    // Date(long) takes epoch milliseconds, so info.w() is read as milliseconds.
                    reporter.a.a(new e9.a_2(info.v(), info.A(), info.y(), new Date(info.w()), info.z(), info.x()));
                }
                catch (AbtException ex) {
                    ex.getMessage();
                }
                return;
            }
            case 13: {
                final ThreadPoolExecutor executor = ra.k_2.e;
                throw null;
            }
            default: {
                final ThreadPoolExecutor executor = ra.k_2.e;
                throw null;
            }
        }
    }
    
    /**
     * Parameter order is target, kind, arg, which differs from the field order.
     */
    public SwitchRunnable(final Object target, final int kind, final Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
