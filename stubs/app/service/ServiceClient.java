/* Stand-in for a Google Play services client built with service options. */
package app.service;

import android.content.Context;
import android.os.Looper;

import app.api.ApiClient;
import app.api.ConnectionFailureListener;
import app.api.ConnectionListener;
import app.internal.ServiceOptions;
import app.meta.ClientConfig;
import app.services.Feature;

public final class ServiceClient extends ApiClient {
    public final ServiceOptions options;

    public ServiceClient(Context context, Looper looper, ClientConfig config, ServiceOptions options, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        super(context, looper, config, callbacks, failListener);
        this.options = options;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        // Always empty in this stub, whereas a real Play services client reports its connected
        // service's features.
        return new Feature[0];
    }
}
