/*
 * Stand-in for the AppSet service inside Google Play services, reached through its client: it
 * keeps one app set id per app, made the first time the app asks, and gives that one after.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.api.ApiClient;
import app.api.ConnectionFailureListener;
import app.api.ConnectionListener;
import app.appsetid.AppSetFeatures;
import app.meta.ClientConfig;
import app.services.Feature;

public final class AppSetServiceClient extends ApiClient {
    private static final Map<String, String> IDS = new HashMap<>();

    public final int serviceId;

    public AppSetServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        super(context, looper, config, callbacks, failListener);
        this.serviceId = serviceId;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[]{AppSetFeatures.APP_SET_ID};
    }

    /** The app set id of the app with the given package name. */
    public String getAppSetId(String packageName) {
        synchronized (IDS) {
            return IDS.computeIfAbsent(packageName, name -> UUID.randomUUID().toString());
        }
    }
}
