package app.config;

import pools.SchedulerPool;
import reactive.Scheduler;
import threading.ThreadScheduler;
import threading.ThreadSchedulers;

/**
 * Supplies IO work from ThreadSchedulers and main-thread work from SchedulerPool.
 */
public final class DefaultSchedulerProvider implements SchedulerProvider {

    @Override
    public final ThreadScheduler getIoScheduler() {
        return ThreadSchedulers.get();
    }

    @Override
    public final Scheduler getMainScheduler() {
        return SchedulerPool.MAIN;
    }

}
