package runnables;

// Stand-in for the runnables inside play-services-tasks (package-private there) that the
// app.tasks listeners post to their executor. kind picks the job: 13 continueWith, 14
// continueWithTask, 15 complete listener, 16 failure listener, 17 success listener, 18
// onSuccessTask.

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import app.tasks.ExecutorListener;
import app.tasks.ListenerDispatcher;
import app.tasks.SuccessContinuation;
import app.tasks.TaskExecutors;
import app.tasks.TaskHandle;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final Task task;
    public final int kind;

    public CallbackRunnable(Object owner, Task task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
            case 14:
                runContinuation((ExecutorListener) owner);
                return;
            case 18:
                runSuccessContinuation((ListenerDispatcher) owner);
                return;
            default:
                ListenerDispatcher dispatcher = (ListenerDispatcher) owner;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener == null) {
                        return;
                    }
                    if (kind == 15) {
                        ((OnCompleteListener) dispatcher.listener).onComplete(task);
                    } else if (kind == 16) {
                        ((OnFailureListener) dispatcher.listener).onFailure(task.getException());
                    } else {
                        ((OnSuccessListener) dispatcher.listener).onSuccess(task.getResult());
                    }
                }
        }
    }

    private void runContinuation(ExecutorListener listener) {
        if (kind == 13 && task.isCanceled()) {
            listener.task.trySetCanceled();
            return;
        }
        try {
            Object value = listener.continuation.then(task);
            if (kind == 13) {
                listener.task.trySetResult(value);
            } else {
                chain(value, listener, listener, listener);
            }
        } catch (RuntimeExecutionException e) {
            listener.task.trySetException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (Exception e) {
            listener.task.trySetException(e);
        }
    }

    private void runSuccessContinuation(ListenerDispatcher dispatcher) {
        try {
            chain(((SuccessContinuation) dispatcher.lock).andThen(task.getResult()), dispatcher, dispatcher, dispatcher);
        } catch (RuntimeExecutionException e) {
            dispatcher.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (CancellationException e) {
            dispatcher.onCanceled();
        } catch (Exception e) {
            dispatcher.onFailure(e);
        }
    }

    // The continuation's own task completes the target through the owner's listeners.
    private static void chain(Object next, OnSuccessListener success, OnFailureListener failure, OnCanceledListener canceled) {
        if (next == null) {
            failure.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Task nextTask = (Task) next;
        nextTask.addOnSuccessListener(TaskExecutors.directExecutor, success);
        nextTask.addOnFailureListener(TaskExecutors.directExecutor, failure);
        nextTask.addOnCanceledListener(TaskExecutors.directExecutor, canceled);
    }
}
