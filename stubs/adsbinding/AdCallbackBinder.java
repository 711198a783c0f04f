/* Stand-in for the Google Mobile Ads interstitial's binder that holds its full-screen callback. */
package adsbinding;

public final class AdCallbackBinder {
    /** The callback the ad's events go to; null until one is set. */
    public AdCallbackWrapper callback;

    public void setCallback(AdCallbackWrapper callback) {
        this.callback = callback;
    }
}
