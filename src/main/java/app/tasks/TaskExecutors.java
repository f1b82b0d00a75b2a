package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /**
     * mainThreadExecutor posts each command to the main looper; directExecutor runs each command
     * inline on the calling thread.
     */
    public static final Executor mainThreadExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
