/* Stand-in for the Google Mobile Ads full-screen ad load callback (app-open and interstitial). */
package adloading;

import adsapi.LoadError;

public abstract class InterstitialLoadCallbackBase {
    /** Gets the loaded ad: an AppOpenAd or a TestInterstitialAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
