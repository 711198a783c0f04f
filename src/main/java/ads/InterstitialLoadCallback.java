/*
 * Handles the result of an interstitial load. On failure it dismisses the host's loading dialog
 * and runs the done callback at once. On success it attaches a DialogDismissCallback to the ad,
 * shows the ad on the host activity and increments the app's launch counter. In that case the done
 * callback runs later, when the ad is dismissed or fails to show.
 */
package ads;

import adsapi.LoadError;
import adsbinding.AdCallbackBinder;
import adsbinding.AdCallbackWrapper;
import adsinterstitial.LoadedInterstitial;
import adloading.InterstitialLoadCallbackBase;
import adutil.AdLogger;
import callbacks.DoneCallback;
import app.runtime.Checks;

import android.app.Dialog;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.TestInterstitialAd;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication;

public final class InterstitialLoadCallback extends InterstitialLoadCallbackBase {
    public final DoneCallback callback;
    public final AdContext host;

    public InterstitialLoadCallback(AdContext host, DoneCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        Dialog loadingDialog = host.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        callback.onDone();
    }

    @Override
    public final void onAdLoaded(Object ad) {
        LoadedInterstitial interAd = (LoadedInterstitial) ad;
        Checks.checkParameter(interAd, "ad");

        AdContext host = this.host;
        host.getClass();
        DialogDismissCallback dismissCallback = new DialogDismissCallback(host, callback);
        // Downcast to TestInterstitialAd to reach its callbackBinder; any other LoadedInterstitial
        // type throws ClassCastException here.
        TestInterstitialAd adImpl = (TestInterstitialAd) interAd;
        try {
            // Keeps the RemoteException catch valid
            if (false) {
                throw (RemoteException) null;
            }
            AdCallbackBinder binder = adImpl.callbackBinder;
            // With no binder the dismiss callback is never attached, so nothing here runs the done
            // callback after the ad closes.
            if (binder != null) {
                binder.setCallback(new AdCallbackWrapper(dismissCallback));
            }
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
        // The callback is bound before show, so a dismissal right after showing still reaches it.
        interAd.show(host.activity);

        MyApplication.launchCount++;
    }
}
