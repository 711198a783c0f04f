/* Stand-in for the Google Mobile Ads app-open ad loader. */
package com.google.android.gms.internal.ads;

import adbuilder.AdRequestBuilder;
import adloading.InterstitialLoadCallbackBase;
import adsapi.LoadError;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAdLoader {
    private final String adUnitId;
    private final InterstitialLoadCallbackBase callback;

    /** The request and orientation shape a real ad; the test ad is the same for all. */
    public AppOpenAdLoader(Context context, String adUnitId, AdRequestBuilder request, int orientation, InterstitialLoadCallbackBase callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * Loads the ad: a well-formed ad unit id gives a test app-open ad (AppOpenAd), any other id a
     * LoadError. The callback is told on the main looper.
     */
    public void load() {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onAdLoaded(new AppOpenAd());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
