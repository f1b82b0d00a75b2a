/*
 * Contract for objects that are handed a finished task and can be told to cancel, as
 * TaskStopCallback does on stop.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener<TResult> {

    void onComplete(Task task);

    void cancel();
}
