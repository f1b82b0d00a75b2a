package app.config;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Supplies IO work from Schedulers.io() and main-thread work from AndroidSchedulers.
 */
public final class DefaultSchedulerProvider implements SchedulerProvider {

    @Override
    public final Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public final Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

}
