package app.auth.parcel;

// Stand-in for play-services-basement's GmsClientSupervisor implementation (obfuscated there):
// the bound connections, which also serve as its lock, the binding tracker, and the handler that
// times out a bind after bindTimeoutMillis ms.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

public final class ConnectionManager {
    public final HashMap<ConnectionInfo, BoundServiceConnection> lock = new HashMap<>();
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
    public final long bindTimeoutMillis = 5000L;

    public ConnectionManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
