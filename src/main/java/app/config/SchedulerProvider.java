package app.config;

import reactive.Scheduler;
import threading.ThreadScheduler;

/**
 * Source of the IO and main schedulers that callers use.
 */
public interface SchedulerProvider {

    ThreadScheduler getIoScheduler();

    Scheduler getMainScheduler();
}
