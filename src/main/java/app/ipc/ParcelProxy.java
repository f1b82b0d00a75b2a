/*
 * Client-side binder proxy that builds request parcels and sends them to a remote IBinder. A
 * caller gets a parcel from obtainInterfaceParcel, which has the descriptor token already written,
 * fills it, then passes it to one of the transact methods. Those methods always recycle the
 * request parcel. The reply variants hand the reply to the caller, who then owns and recycles it.
 * transactVoid recycles both parcels itself.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ParcelProxy implements IInterface {
    public final int type;
    public final IBinder remote;
    public final String descriptor;

    public ParcelProxy(IBinder binder, String descriptor, int type) {
        this.type = type;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainInterfaceParcel() {
        switch (this.type) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                // The token must come first, because the remote side's enforceInterface checks it
                // before reading any arguments.
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            case 2: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    public final Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a two-way call that blocks until the remote returns.
            this.remote.transact(code, parcel, reply, 0);
            // readException reads the reply's exception header and rethrows any exception the
            // remote side wrote.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On a runtime exception, the reply is recycled before rethrowing, since the caller
            // never receives it.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so the caller must not reuse it after
            // this call.
            parcel.recycle();
        }
    }

    public final Parcel transactForReplyChecked(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        // Behaves like transactForReply, except that the reply is returned after the try block.
        return reply;
    }

    public final Parcel transactForReplyUnchecked(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            // Every throwable, checked RemoteException included, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void transactVoid(Parcel parcel, int code) {
        try {
            switch (this.type) {
                case 2: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        parcel.recycle();
                        // The reply is recycled here, because a void call has no result to hand
                        // back.
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    Parcel reply = Parcel.obtain();
                    try {
                        this.remote.transact(code, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        parcel.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)", so the
        // compiler treats the call site as ending in a throw.
        throw (T) thrown;
    }
}
