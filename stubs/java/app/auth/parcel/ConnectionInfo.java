package app.auth.parcel;

// Stand-in for play-services-basement's service connection key (obfuscated there): the action and
// package of the service to bind and the flags to bind it with.

import android.content.Context;
import android.content.Intent;

public final class ConnectionInfo {
    public final String action;
    public final String packageName;
    public final int bindFlags;

    public ConnectionInfo(String action, String packageName, int bindFlags) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
    }

    public Intent toIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
