package app.tasks;

import common.DefaultExecutor;

public final class TaskExecutors {
    /**
     * directExecutor runs each command inline on the calling thread.
     */
    public static final DefaultExecutor backgroundExecutor = new DefaultExecutor();
    public static final DirectExecutor directExecutor = new DirectExecutor();
}
