/*
 * Narrows Play services' OnSuccessListener, redeclaring onSuccess to receive a task's typed
 * result.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener<TResult> extends OnSuccessListener<TResult> {

    void onSuccess(TResult result);

}
