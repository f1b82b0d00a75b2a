package app.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(ResultCallback task);

    /**
     * cancel may throw UnsupportedOperationException when the listener cannot be detached.
     */
    void cancel();
}
