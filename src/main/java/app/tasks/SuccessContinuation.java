/*
 * Turns a result into a new Task, which andThen returns.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation<TResult, TContinuationResult> {

    Task<TContinuationResult> andThen(TResult result);

}
