/*
 * Stand-in for the Google Play services API client: the app's connection to one service inside
 * Play services. It connects on its looper when Play services is installed and enabled, and tells
 * its listeners how that went.
 */
package app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import app.meta.ClientConfig;
import app.services.Feature;
import app.services.ServicesAvailability;

public abstract class ApiClient {
    public final Context context;
    public final Looper looper;
    public final ClientConfig config;
    private final ConnectionListener callbacks;
    private final ConnectionFailureListener failListener;
    private boolean connected;

    protected ApiClient(Context context, Looper looper, ClientConfig config, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        this.context = context;
        this.looper = looper;
        this.config = config;
        this.callbacks = callbacks;
        this.failListener = failListener;
    }

    /** The features the service behind this client offers. */
    public abstract Feature[] getAvailableFeatures();

    public void connect() {
        new Handler(looper).post(() -> {
            int code = new ServicesAvailability().checkAvailability(context, 0);
            if (code != 0) {
                failListener.onConnectionFailed(new Status(code, null, null, null));
                return;
            }
            connected = true;
            callbacks.onConnected(null);
        });
    }

    public boolean isConnected() {
        return connected;
    }
}
