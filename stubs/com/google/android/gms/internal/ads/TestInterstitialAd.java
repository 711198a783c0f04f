/* Stand-in for the Google Mobile Ads interstitial ad: a loaded test ad shown full screen. */
package com.google.android.gms.internal.ads;

import adsbinding.AdCallbackBinder;
import adsinterstitial.LoadedInterstitial;

import android.app.Activity;

public final class TestInterstitialAd extends LoadedInterstitial {
    /** Holds the full-screen callback the ad's events go to. */
    public final AdCallbackBinder callbackBinder = new AdCallbackBinder();

    @Override
    public void show(Activity activity) {
        FullScreenTestAd.show(activity, callbackBinder.callback);
    }
}
