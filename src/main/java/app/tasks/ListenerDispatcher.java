/*
 * Routes a completed Task to the single listener chosen by mode: 0 canceled, 1 complete, 2
 * failure, 3 success, 4 success continuation. onComplete filters the task by its state, checks
 * under the lock that the listener is still set, then posts a runnable to the executor. cancel
 * clears the listener, so later completions post nothing. In mode 4 the same object forwards
 * success, failure and cancellation straight to the TaskHandle held in listener.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import runnables.CallbackRunnable;
import runnables.ListenerRunnable;

public final class ListenerDispatcher implements OnCompleteListener, SuccessListener, FailureListener, OnCanceledListener {

    public final int mode;
    public final Executor executor;
    // Guards the listener in modes 0 to 3; holds the continuation in mode 4.
    public final Object lock;
    /**
     * Cancel sets this to null in modes 0 to 3, and each notify path reads it under the lock
     * before posting.
     */
    public Object listener;


    /**
     * In mode 4, lock and listener hold the continuation and the target handle, so no lock object
     * of its own exists and cancel throws.
     */
    public ListenerDispatcher(Executor executor, SuccessContinuation continuation, TaskHandle task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            // Clearing under the lock means a concurrent onComplete either sees the listener and
            // posts, or sees null and skips. A runnable already handed to the executor is left
            // alone.
            case 0: {
                synchronized (this.lock) {
                    this.listener = null;
                }
                return;
            }
            case 1: {
                this.clearCompleteListener();
                return;
            }
            case 2: {
                this.clearFailureListener();
                return;
            }
            case 3: {
                this.clearSuccessListener();
                return;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private void clearCompleteListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * These three callbacks assume listener is the TaskHandle set by the mode 4 constructor.
     */
    @Override
    public final void onCanceled() {
        ((TaskHandle) this.listener).trySetCanceled();
    }

    @Override
    public final void onSuccess(Object object) {
        ((TaskHandle) this.listener).trySetResult(object);
    }

    @Override
    public final void onFailure(Exception exception) {
        ((TaskHandle) this.listener).trySetException(exception);
    }

    private void clearFailureListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private void clearSuccessListener() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    private void notifyCompleteListener(Task task) {
        synchronized (this.lock) {
            // Only the presence check holds the lock; execute runs outside it, so an inline
            // executor never runs the callback while the lock is held.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CallbackRunnable(this, task, 15));
    }

    private void notifyFailureListener(Task task) {
        // Successful and canceled tasks are skipped, so only a real failure reaches the failure
        // listener.
        if (task.isSuccessful()) {
            return;
        }
        if (task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CallbackRunnable(this, task, 16));
    }

    private void notifySuccessListener(Task task) {
        // Any unsuccessful task, whether failed or canceled, is ignored here.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CallbackRunnable(this, task, 17));
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                // Mode 0 reacts only to cancellation, so a task that succeeded or failed is
                // ignored.
                if (!task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerRunnable(6, this));
                return;
            }
            case 1: {
                this.notifyCompleteListener(task);
                return;
            }
            case 2: {
                this.notifyFailureListener(task);
                return;
            }
            case 3: {
                this.notifySuccessListener(task);
                return;
            }
            default: {
                // Mode 4 posts every completed task, whatever its state, with code 18.
                this.executor.execute(new CallbackRunnable(this, task, 18));
            }
        }
    }

    /**
     * Mode 0 takes a DirectExecutor, so the cancel runnable runs on the thread that calls
     * onComplete.
     */
    public ListenerDispatcher(DirectExecutor executor, OnCanceledListener canceledListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = canceledListener;
    }

    public ListenerDispatcher(Executor executor, com.google.android.gms.tasks.OnCompleteListener completeCallback) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completeCallback;
    }


    public ListenerDispatcher(Executor executor, OnFailureListener failureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener successListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }
}
