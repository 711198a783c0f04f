/*
 * Stand-in for the Google Play services builder of an API's clients: buildClient is the entry
 * point and defers to buildClientWithOptions, which a builder overrides to build its client.
 */
package app.builder;

import android.content.Context;
import android.os.Looper;

import app.api.ApiClient;
import app.api.ConnectionFailureListener;
import app.api.ConnectionListener;
import app.meta.ClientConfig;

public abstract class ClientBuilder {
    public ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        return buildClientWithOptions(context, looper, config, options, callbacks, failListener);
    }

    public ApiClient buildClientWithOptions(Context context, Looper looper, ClientConfig config, Object options, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
