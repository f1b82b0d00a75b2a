/*
 * Continuation over a Play services Task that redeclares then, so it receives the finished task
 * and may throw.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface Continuation<TResult, TContinuationResult> extends com.google.android.gms.tasks.Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;

}
