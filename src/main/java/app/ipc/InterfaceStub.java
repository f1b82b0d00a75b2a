/*
 * Binder server endpoint that attaches an interface descriptor and routes incoming transactions by
 * type. The constructor picks the descriptor: types 2 and 4 use fixed strings, and every other
 * type uses the one passed in. onTransact first validates the call, then sends type 0 to
 * handleTransact and every other type to dispatchTransact.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side binder. type selects the attached descriptor and how transactions are
 * dispatched.
 */
public class InterfaceStub extends Binder implements IInterface {
    public final int type;

    /**
     * For types 2 and 4 the descriptor argument is ignored.
     */
    public InterfaceStub(String descriptor, int type) {
        this.type = type;
        if (type == 2) {
            attachInterface(this, "com.google.firebase.dynamiclinks.internal.IDynamicLinksCallbacks");
        } else if (type == 4) {
            attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        } else {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own binder, so a local caller and the binder driver see the same object.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder first; user codes must carry this interface's token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // A system code that Binder does not handle falls through to the type dispatch below.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface reads the caller's token and throws a SecurityException when it
            // differs from this stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (this.type) {
            case 0:
                return handleTransact(code, data, reply);
            default:
                return dispatchTransact(code, data, reply, flags);
        }
    }

    private void transactDynamicLinks(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    private void transactGeneric(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    private void transactAppUpdate(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    public boolean handleTransact(int code, Parcel data, Parcel reply) {
        throw null;
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (this.type) {
            case 1:
                // Returning false tells the binder layer that type 1 handles no transaction codes.
                return false;
            case 2:
                transactDynamicLinks(code, data, reply, flags);
                throw null;
            case 3:
                transactGeneric(code, data, reply, flags);
                throw null;
            default:
                transactAppUpdate(code, data, reply, flags);
                throw null;
        }
    }
}
