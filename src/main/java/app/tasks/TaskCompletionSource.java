/*
 * Producer side of a TaskHandle. trySetResult and trySetException complete the wrapped handle
 * directly: under its lock they set complete and store the outcome, then flush its listener queue.
 * setResult and setException delegate to the handle's own methods. A second completion attempt
 * returns quietly and keeps the first outcome.
 */
package app.tasks;

public final class TaskCompletionSource<TResult> {
    public final TaskHandle<TResult> source;

    public TaskCompletionSource() {
        this.source = new TaskHandle<>();
    }

    public void setResult(TResult result) {
        this.source.trySetResult(result);
    }

    public void setException(Exception exception) {
        this.source.trySetException(exception);
    }

    // Completes with the result unless the task is already complete.
    public void trySetResult(Object result) {
        TaskHandle taskHandle = this.source;

        synchronized (taskHandle.lock) {
            if (taskHandle.complete) {
                return;
            }
            taskHandle.complete = true;
            taskHandle.result = result;
        }
        // The flush runs after the lock is released, so listeners never run while it is held.
        taskHandle.listenerQueue.flush(taskHandle);
    }


    // Completes with the exception unless the task is already complete.
    public void trySetException(Exception exception) {
        TaskHandle<TResult> taskHandle = this.source;

        taskHandle.getClass();
        // A null exception throws NullPointerException before the lock is taken and leaves the
        // task incomplete.
        if (exception != null) {
            synchronized (taskHandle.lock) {
                if (taskHandle.complete) {
                    return;
                }
                taskHandle.complete = true;
                taskHandle.exception = exception;
            }
            taskHandle.listenerQueue.flush(taskHandle);
            return;
        }
        throw new NullPointerException("Exception must not be null");
    }
}
