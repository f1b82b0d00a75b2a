package app.config;

import io.reactivex.Scheduler;

/**
 * Source of the IO and main schedulers that callers use: requests subscribe on io() and their
 * results are observed on ui().
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
