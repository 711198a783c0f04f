/* Stand-in for the options of a Google Play services service client: the API it acts for. */
package app.internal;

import app.api.ApiOptions;

public final class ServiceOptions implements ApiOptions {
    public final String api;

    public ServiceOptions(String api) {
        this.api = api;
    }
}
