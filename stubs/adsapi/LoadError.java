/* Stand-in for the Google Mobile Ads LoadAdError: why an ad did not load. */
package adsapi;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    /**
     * The error a request for adUnitId meets, or null when the id is well formed
     * ("ca-app-pub-" then 16 digits, "/" and 10 digits).
     */
    public static LoadError forAdUnitId(String adUnitId) {
        if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d{16}/\\d{10}")) {
            return null;
        }
        return new LoadError("Invalid ad unit ID: " + adUnitId);
    }
}
