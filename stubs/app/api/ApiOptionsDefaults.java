/* Stand-in for the Google Play services "no options" value of an API that takes none. */
package app.api;

public final class ApiOptionsDefaults implements ApiOptions {
    public static final ApiOptionsDefaults DEFAULT = new ApiOptionsDefaults();

    private ApiOptionsDefaults() {
    }
}
