/*
 * Client-side proxy over a remote IBinder: callers build a request Parcel and send it with a
 * transaction code, and they own the returned reply, which they must recycle.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteServiceInterface, IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    // Sends the call to the remote binder and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so callers only read
            // results from calls that succeeded.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // A failed call leaves the caller with no reply, so the reply is recycled here before
            // the exception is rethrown.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() { return remote; }

}
