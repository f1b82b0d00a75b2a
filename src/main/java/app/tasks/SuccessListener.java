package app.tasks;

public interface SuccessListener<TResult> {

    /**
     * Called with the result of a task that succeeded.
     */
    void onSuccess(TResult result);

}
