package app.tasks;

// Stand-in for the Task implementation inside play-services-tasks (package-private there): the
// completion state, the queue of listeners that run once the task completes, and the try-set
// methods the app.tasks copies call.

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Only the success and failure listeners are overridden here. addOnCompleteListener,
 * addOnCanceledListener and the continuation methods fall to Task's defaults, which throw
 * UnsupportedOperationException. The library's own implementation supports them all.
 */
public final class TaskHandle<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /** Listeners wait here until the task completes; flush hands the task to each of them once. */
    public static final class ListenerQueue {
        private final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();

        public void add(OnCompleteListener listener) {
            synchronized (queue) {
                queue.add(listener);
            }
        }

        public void flush(Task task) {
            while (true) {
                OnCompleteListener listener;
                synchronized (queue) {
                    listener = queue.poll();
                }
                if (listener == null) {
                    return;
                }
                listener.onComplete(task);
            }
        }
    }

    private Task<TResult> addListener(ListenerDispatcher dispatcher, Activity activity) {
        listenerQueue.add(dispatcher);
        if (activity != null) {
            // Activity-scoped listeners are dropped when the activity stops.
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            TaskStopCallback callback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            if (callback == null) {
                callback = new TaskStopCallback(fragment);
            }
            synchronized (callback.pendingListeners) {
                callback.pendingListeners.add(new WeakReference<>(dispatcher));
            }
        }
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listenerQueue.flush(this);
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addListener(new ListenerDispatcher(TaskExecutors.mainThreadExecutor, listener), null);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addListener(new ListenerDispatcher(TaskExecutors.mainThreadExecutor, listener), activity);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new ListenerDispatcher(executor, listener), null);
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addListener(new ListenerDispatcher(TaskExecutors.mainThreadExecutor, listener), null);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addListener(new ListenerDispatcher(TaskExecutors.mainThreadExecutor, listener), activity);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addListener(new ListenerDispatcher(executor, listener), null);
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return (TResult) result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
        return true;
    }

    public boolean trySetException(Exception value) {
        if (value == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = value;
        }
        listenerQueue.flush(this);
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }
}
