package runnables;

// Stand-in for the play-services-tasks runnable (package-private there) that calls a canceled
// listener; kind 6 is the only one the app.tasks copies post.

import com.google.android.gms.tasks.OnCanceledListener;

import app.tasks.ListenerDispatcher;

public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final ListenerDispatcher owner;

    public ListenerRunnable(int kind, ListenerDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                ((OnCanceledListener) owner.listener).onCanceled();
            }
        }
    }
}
