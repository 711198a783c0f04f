/* Stand-in for the Google Play services sign-in options; the app signs in with the default ones. */
package app.signinconfig;

import app.api.ApiOptions;

public final class SignInOptions implements ApiOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
