package app.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {

    /**
     * Maps a successful result to a new task rather than a plain value.
     */
    ResultCallback<TContinuationResult> andThen(TResult result);

}
