package app.tasks;

public interface FailureListener {

    /**
     * Called with the exception of a task that failed.
     */
    void onFailure(Exception e);

}
