/* Stand-in for the Google Mobile Ads AdListener of a native ad load: told when the load fails. */
package adsapi;

public abstract class AdLoadFailedCallback {
    public abstract void onLoadFailed(LoadError error);
}
