package app.tasks;

public interface Continuation<TResult, TContinuationResult> {

    /**
     * Receives the finished task itself, not only its result, and may throw.
     */
    TContinuationResult then(ResultCallback<TResult> task) throws Exception;

}
