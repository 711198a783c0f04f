/*
 * Builds API clients and picks which one by variant. buildClientWithOptions handles variants 0 and
 * 3, and buildClient handles 1 and 2. Every other pairing of variant and method defers to
 * ClientBuilder. AppSetClient creates variant 0 for its API descriptor.
 */
package app.appset;

import app.api.ApiClient;
import app.api.ApiOptions;
import app.api.ConnectionFailureListener;
import app.api.ConnectionListener;
import app.builder.ClientBuilder;
import app.internal.ServiceOptions;
import app.meta.ClientConfig;
import app.service.ServiceClient;
import app.signin.SignInClient;
import app.signinconfig.SignInOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.internal.ads.ClientOptionsCheck;

public final class SignInClientFactory extends ClientBuilder {
    public final int variant;

    public SignInClientFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public ApiClient buildClientWithOptions(Context context, Looper looper, ClientConfig symbol, Object options, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        // Variants 1 and 2 reach this switch only through the default branch, which uses
        // ClientBuilder's implementation.
        switch (variant) {
            case 0:
                ApiOptions config = (ApiOptions) options;
                return new AppSetServiceClient(context, looper, 300, symbol, callbacks, failListener);
            case 3:
                // Variant 3 requires options to be a ServiceOptions, which is passed on to
                // ServiceClient.
                ServiceOptions googleOptions = (ServiceOptions) options;
                return new ServiceClient(context, looper, symbol, googleOptions, callbacks, failListener);
            default:
                return super.buildClientWithOptions(context, looper, symbol, options, callbacks, failListener);
        }
    }
    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientConfig symbol, Object options, ConnectionListener callbacks, ConnectionFailureListener failListener) {
        switch (variant) {
            case 1:
                SignInOptions config = (SignInOptions) options;
                symbol.getClass();
                Integer sessionId = symbol.sessionId;
                // The sign-in settings bundle carries the account from the client config, plus a
                // session id only when the config has one. Every other key gets a fixed value:
                // offline access, ID token, forced refresh-token code and waiting for token
                // refresh are false, prompt mode for auth code is true, and server client id,
                // hosted domain and log session id are null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", symbol.account);
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClient(context, looper, symbol, bundle, callbacks, failListener);
            case 2:
                // Variant 2 never returns a client: if reject returns normally, throw null raises
                // a NullPointerException.
                ClientOptionsCheck.reject(options);
                throw null;
            default:
                return super.buildClient(context, looper, symbol, options, callbacks, failListener);
        }
    }
}
