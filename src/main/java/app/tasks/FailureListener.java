/*
 * Narrows Play services' OnFailureListener, redeclaring onFailure to receive the exception of a
 * failed task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {

    void onFailure(Exception e);

}
