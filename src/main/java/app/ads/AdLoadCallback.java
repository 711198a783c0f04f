package app.ads;

import adsapi.LoadError;

import app.runtime.Checks;

import adloading.InterstitialLoadCallbackBase;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

public final class AdLoadCallback extends InterstitialLoadCallbackBase {
    public final AppOpenAdManager host;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.host = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        Log.d("TAG", "Ad failed to load: " + loadError.message);
        AppOpenAdManager appOpenAdManager = this.host;
        Dialog dialog = appOpenAdManager.loadingDialog;
        Checks.checkNotNull(dialog);
        dialog.dismiss();
        appOpenAdManager.loadingDialog = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        Checks.checkParameter(ad, "ad");
        AppOpenAdManager appOpenAdManager = this.host;
        appOpenAdManager.appAd = ad;
        // The timestamp is computed and discarded.
        new Date().getTime();
        Log.d("TAG", "Ad loaded.");
        // The listener is attached before showing, so dismissal and show-failure callbacks reach
        // the manager.
        ad.callbackHolder.first = new AdEventListener(appOpenAdManager);
        Activity activity = appOpenAdManager.currentActivity;
        // The screen that asked for the ad was destroyed while it loaded: the ad is not shown, and
        // the loading dialog went with that screen's window, so the next start may load again.
        if (activity == null) {
            appOpenAdManager.loadingDialog = null;
            return;
        }
        // The ad is shown immediately on load and needs a current activity.
        ad.show(activity);
    }
}
