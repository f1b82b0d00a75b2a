/*
 * Binds to the service a ConnectionInfo describes and relays its connect and disconnect callbacks
 * to each ServiceConnection held in connections. After a successful request, bind posts a delayed
 * message 1 on the manager's handler. Both callbacks cancel that message under the manager's lock
 * before they store binder and componentName. state is 2 after construction, 3 while binding, 1
 * after a connect, and 2 again after a disconnect or a rejected bind.
 */
package app.auth.parcel;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection, ConnectionCallbacks {
    /**
     * Raw map whose values are cast to ServiceConnection when callbacks are forwarded, so a value
     * of any other type throws ClassCastException there.
     */
    public final HashMap connections;
    public final ConnectionInfo connectionInfo;
    public final ConnectionManager manager;
    public IBinder binder;
    public ComponentName componentName;
    public int state;
    public boolean bound;

    public BoundServiceConnection(ConnectionManager connectionManager, ConnectionInfo connectionInfo) {
        this.manager = connectionManager;
        this.connectionInfo = connectionInfo;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bind(String clientName, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and above the saved policy is loosened to permit unsafe intent launches, and
        // the finally block restores it, so the relaxation lasts only for this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
            builder.permitUnsafeIntentLaunch();
            StrictMode.setVmPolicy(builder.build());
        }
        try {
            ConnectionManager connectionManager = this.manager;
            ConnectionTracker connectionTracker = connectionManager.connectionTracker;
            Context context = connectionManager.context;
            boolean isBound = connectionTracker.zza(context, clientName, this.connectionInfo.toIntent(context), this, this.connectionInfo.bindFlags, executor);
            this.bound = isBound;
            if (isBound) {
                // message 1 is removed again once the service connects or disconnects
                Message message = this.manager.handler.obtainMessage(1, this.connectionInfo);
                this.manager.handler.sendMessageDelayed(message, this.manager.bindTimeoutMillis);
            } else {
                // A rejected request returns state to 2 and unbinds; an IllegalArgumentException
                // from unbinding is swallowed, so the failure shows only as bound being false.
                this.state = 2;
                try {
                    this.manager.connectionTracker.unbindService(this.manager.context, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.connectionInfo);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // state changes only after every client has been notified, so a client that reads it
            // from its own callback still sees the earlier value.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.connectionInfo);
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
