package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import runnables.CallbackRunnable;
import runnables.ListenerRunnable;

/**
 * mode is fixed by the constructor: 0 canceled listener, 1 complete callback, 2 failure listener,
 * 3 success listener, 4 continuation forwarding to a target task.
 */
public final class ListenerDispatcher implements OnCompleteListener, SuccessListener, FailureListener, OnCanceledListener {

    public final int mode;
    public final Executor executor;
    // Guards the listener in modes 0 to 3; holds the continuation in mode 4.
    public final Object lock;
    public Object listener;


    /**
     * In mode 4, lock holds the continuation and listener holds the target TaskHandle, so nothing
     * here guards the listener.
     */
    public ListenerDispatcher(Executor executor, SuccessContinuation continuation, TaskHandle task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    /**
     * Clearing listener under the lock stops later dispatches; mode 4 cannot be detached and
     * throws.
     */
    @Override
    public final void cancel() {
        switch (this.mode) {
            case 0: {
                Object object = this.lock;
                synchronized (object) {
                    this.listener = null;
                }
                return;
            }
            case 1: {
                this.clearListener();
                return;
            }
            case 2: {
                this.clearContinuation();
                return;
            }
            case 3: {
                this.clearCallback();
                return;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private void clearListener() {
        Object object = this.lock;
        synchronized (object) {
            this.listener = null;
        }
    }

    /**
     * These callbacks cast listener to TaskHandle, which holds only in mode 4.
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

    private void clearContinuation() {
        Object object = this.lock;
        synchronized (object) {
            this.listener = null;
        }
    }

    private void clearCallback() {
        Object object = this.lock;
        synchronized (object) {
            this.listener = null;
        }
    }

    /**
     * The null check runs under the lock, but the runnable is executed after the lock is released,
     * so the executor never runs while holding it.
     */
    private void notifyCompleteListener(Task task) {
        Object object = this.lock;
        synchronized (object) {
            if (this.listener == null) {
                return;
            }
        }
        Executor executor = this.executor;
        CallbackRunnable runnable = new CallbackRunnable(this, task, 15);
        executor.execute(runnable);
    }

    /**
     * Dispatches only tasks that neither succeeded nor were canceled, that is, failed ones.
     */
    private void notifySuccessListener(Task task) {
        if (task.isSuccessful()) {
            return;
        }
        if (task.isCanceled()) {
            return;
        }
        Object object = this.lock;
        synchronized (object) {
            if (this.listener == null) {
                return;
            }
        }
        Executor executor = this.executor;
        CallbackRunnable runnable = new CallbackRunnable(this, task, 16);
        executor.execute(runnable);
    }

    /**
     * Dispatches only successful tasks.
     */
    private void notifyCancelledListener(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        Object object = this.lock;
        synchronized (object) {
            if (this.listener == null) {
                return;
            }
        }
        Executor executor1 = this.executor;
        CallbackRunnable runnable = new CallbackRunnable(this, task, 17);
        executor1.execute(runnable);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                // Mode 0 reacts only to canceled tasks.
                if (!task.isCanceled()) {
                    return;
                }
                Object object = this.lock;
                synchronized (object) {
                    if (this.listener == null) {
                        return;
                    }
                }
                Executor executor = this.executor;
                ListenerRunnable runnable = new ListenerRunnable(6, this);
                executor.execute(runnable);
                return;
            }
            case 1: {
                this.notifyCompleteListener(task);
                return;
            }
            case 2: {
                this.notifySuccessListener(task);
                return;
            }
            case 3: {
                this.notifyCancelledListener(task);
                return;
            }
            // Mode 4 dispatches every outcome and has no cleared-listener check.
            default: {
                Executor executor = this.executor;
                CallbackRunnable runnable = new CallbackRunnable(this, task, 18);
                executor.execute(runnable);
            }
        }
    }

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
