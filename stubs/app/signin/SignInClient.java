/* Stand-in for the Google Play services sign-in client: it keeps the sign-in parameters it was built with. */
package app.signin;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ApiClient;
import app.api.ConnectionFailureListener;
import app.api.ConnectionListener;
import app.meta.ClientConfig;
import app.services.Feature;

public final class SignInClient extends ApiClient {
    public final Bundle signInParams;

    public SignInClient(Context context, Looper looper, ClientConfig config, Bundle signInParams, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        super(context, looper, config, callbacks, failListener);
        this.signInParams = signInParams;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }
}
