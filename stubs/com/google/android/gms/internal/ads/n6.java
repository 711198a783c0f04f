/* Stand-in for the Google Mobile Ads app-open ad loader. */
package com.google.android.gms.internal.ads;

import adbuilder.AdRequestBuilder;
import adloading.InterstitialLoadCallbackBase;
import adsapi.LoadError;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class n6 {
    private final String adUnitId;
    private final InterstitialLoadCallbackBase callback;

    /** The request and orientation shape a real ad; the test ad is the same for all. */
    public n6(Context context, String adUnitId, AdRequestBuilder request, int orientation, InterstitialLoadCallbackBase callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * Loads the ad: a well-formed ad unit id gives a test app-open ad (c6), any other id a
     * LoadError. The callback is told on the main looper.
     */
    public void a() {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onAdLoaded(new c6());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
