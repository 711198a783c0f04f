/* Stand-in for the Google Mobile Ads app-open ad loader. */
package com.google.android.gms.internal.ads;

import adbuilder.AdRequestBuilder;
import adloading.InterstitialLoadCallbackBase;
import adsapi.LoadError;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class n6 {
    private final String adUnitId;
    private final InterstitialLoadCallbackBase callback;

    /** orientation is the one the ad is made for; the test ad fits every orientation. */
    public n6(Context context, String adUnitId, AdRequestBuilder request, int orientation, InterstitialLoadCallbackBase callback) {
        Objects.requireNonNull(request, "request");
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
