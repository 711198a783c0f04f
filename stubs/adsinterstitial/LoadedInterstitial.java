/*
 * Stand-in for the Google Mobile Ads InterstitialAd: loads a test interstitial (TestInterstitialAd)
 * and shows it.
 */
package adsinterstitial;

import adloading.InterstitialLoadCallbackBase;
import adrequest.AdRequest;
import adsapi.LoadError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.TestInterstitialAd;

public abstract class LoadedInterstitial {
    /**
     * Loads an interstitial for adUnitId: a well-formed id gives a test interstitial, any other id
     * a LoadError. The callback is told on the main looper.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallbackBase callback) {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onAdLoaded(new TestInterstitialAd());
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Shows the ad full screen over activity. */
    public abstract void show(Activity activity);
}
