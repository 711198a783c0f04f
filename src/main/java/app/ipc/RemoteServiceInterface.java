package app.ipc;

import android.os.Parcel;
import android.os.RemoteException;

/** A service in another process, called with a request parcel and a transaction code. */
public interface RemoteServiceInterface {
    Parcel transact(Parcel data, int code) throws RemoteException;
}
