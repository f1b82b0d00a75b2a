/*
 * Ties pending completion listeners to a lifecycle. The constructor registers this object with the
 * fragment under the tag TaskOnStopCallback. On stop it cancels each listener still reachable
 * through its weak reference, then empties the list.
 */
package app.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {

    /**
     * Holds WeakReferences, so a listener that was already collected is skipped rather than kept
     * alive; access is guarded by this list's monitor.
     */
    public final ArrayList pendingListeners = new ArrayList();

    public TaskStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        lifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    // Cancels every listener that is still alive and forgets them all.
    @Override
    public final void onStop() {
        synchronized (this.pendingListeners) {
            Iterator iterator = this.pendingListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<OnCompleteListener> weakReference = (WeakReference) iterator.next();
                OnCompleteListener listener = weakReference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            this.pendingListeners.clear();
        }
    }
}
