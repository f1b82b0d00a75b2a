/*
 * Combines a fixed number of underlying tasks into one TaskHandle. Each success, failure or cancel
 * callback bumps its counter under the shared lock and then checks whether every task has
 * reported. When the total reaches expectedCount, the target is completed. A failure wins over a
 * cancellation, and all successes give a null result.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.concurrent.ExecutionException;

public final class CountDownCounter<T> implements SuccessListener, FailureListener, OnCanceledListener {

    public final int expectedCount;
    public final TaskHandle<T> target;
    public final Object lock = new Object();

    public boolean cancelled = false;
    public int successCount = 0, failureCount = 0, cancelCount = 0;
    /**
     * Keeps only the latest failure, because each call to onFailure overwrites it.
     */
    public Exception exception;

    public CountDownCounter(int expectedCount, TaskHandle<T> target) {
        this.expectedCount = expectedCount;
        this.target = target;
    }

    // Completes the target once every underlying task has reported back.
    public final void checkComplete() {
        // With expectedCount 3, two successes and one failure sum to 3 and complete the target.
        // Extra reports push the sum past 3, so they never match again.
        if (this.successCount + this.failureCount + this.cancelCount != this.expectedCount)
            return;
        if (exception != null) {
            ExecutionException executionException = new ExecutionException(this.failureCount + " out of " + this.expectedCount + " underlying tasks failed", exception);
            target.trySetException(executionException);
        } else if (this.cancelled) {
            target.trySetCanceled();
        } else {
            target.trySetResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            ++this.cancelCount;
            this.cancelled = true;
            this.checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            ++this.successCount;
            this.checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            ++this.failureCount;
            this.exception = exception;
            this.checkComplete();
        }
    }
}
