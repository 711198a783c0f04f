/*
 * Stand-in for the Google Mobile Ads tasks run on a worker executor. Kind 24 starts the SDK
 * (manager.initialize); kind 9 loads an app-open ad through AppOpenAdLoader.
 */
package tasks;

import adloading.InterstitialLoadCallbackBase;
import adrequest.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAdLoader;

import mobileads.MobileAdsManager;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Context context;
    public final MobileAdsManager manager;
    public final String adUnitId;
    public final AdRequest request;
    public final InterstitialLoadCallbackBase callback;

    public AdLoadTask(int kind, MobileAdsManager manager, Context context) {
        this(kind, context, manager, null, null, null);
    }

    public AdLoadTask(Context context, String adUnitId, AdRequest request, InterstitialLoadCallbackBase callback, int kind) {
        this(kind, context, null, adUnitId, request, callback);
    }

    private AdLoadTask(int kind, Context context, MobileAdsManager manager, String adUnitId, AdRequest request,
                       InterstitialLoadCallbackBase callback) {
        this.kind = kind;
        this.context = context;
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                manager.initialize(context);
                return;
            default:
                new AppOpenAdLoader(context, adUnitId, request.builder, 3, callback).load();
        }
    }
}
