package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import runnables.CallbackRunnable;

/**
 * Bridges task callbacks to a TaskHandle. Success, failure and cancellation are copied straight
 * onto the handle. onComplete instead hands the finished task to the executor inside a
 * CallbackRunnable, whose code number depends on kind.
 */
public final class ExecutorListener implements OnCompleteListener, SuccessListener, FailureListener, OnCanceledListener {

    public final int kind;
    public final Executor executor;
    public final Continuation continuation;
    public final TaskHandle task;

    public ExecutorListener(Executor executor, Continuation continuation, TaskHandle task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void cancel() {
        // No kind handles cancellation, so every call throws UnsupportedOperationException.
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void onCanceled() {
        this.task.trySetCanceled();
    }

    @Override
    public final void onSuccess(Object object) {
        this.task.trySetResult(object);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.task.trySetException(exception);
    }

    @Override
    public final void onComplete(Task task) {
        Executor executor;
        CallbackRunnable runnable;
        // Kind 0 builds the runnable with code 13, and every other kind uses code 14. The executor
        // decides which thread runs it.
        switch (this.kind) {
            default: {
                executor = this.executor;
                runnable = new CallbackRunnable(this, task, 14);
                break;
            }
            case 0: {
                executor = this.executor;
                runnable = new CallbackRunnable(this, task, 13);
            }
        }
        // With a DirectExecutor, the runnable finishes before onComplete returns.
        executor.execute(runnable);
    }
}
