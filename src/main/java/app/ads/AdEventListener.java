/*
 * Adapts full-screen ad lifecycle events to one of two targets fixed at construction: kind 0
 * serves the app-open ad manager and kind 1 a mediation interstitial listener. For the app-open
 * manager, dismissal and failure to show both close and clear the loading dialog that
 * AdActionHandler stored, and dismissal also drops the cached ad, while showing only logs. For the
 * mediation target, opened and closed events are forwarded, with remote-call failures logged
 * instead of rethrown, and a failure to show does nothing.
 */
package app.ads;

import adevents.FullScreenCallback;

import app.runtime.Checks;

import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;

import adlisteners.InterstitialListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.AdError;
import com.google.android.gms.internal.ads.MediationInterstitialListener;

import adutil.AdLogger;

import adchecks.AdLog;

public final class AdEventListener extends FullScreenCallback {
    /**
     * Only 0 selects the app-open branches; any other value takes the default mediation branches.
     */
    public final int kind;
    public final Object target;

    public AdEventListener(AppOpenAdManager appOpenAdManager) {
        super();
        this.kind = 0;
        this.target = appOpenAdManager;
    }

    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener interstitialListener) {
        this.kind = 1;
        this.target = interstitialListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                // Dismissal needs a loading dialog still set, or checkNotNull throws. Both the
                // dialog and appAd references on the manager are cleared.
                Dialog dialog = appOpenAdManager.loadingDialog;
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                appOpenAdManager.loadingDialog = null;
                Log.d("TAG", "Ad dismissed.");
                appOpenAdManager.appAd = null;
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.target;
                listener.getClass();
                AdLog.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                // A RemoteException from the adapter listener is logged and swallowed, so this
                // callback always returns normally.
                try {
                    listener.adapterListener.onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                Dialog dialog = appOpenAdManager.loadingDialog;
                // Like dismissal, this requires the loading dialog to be set, but the cached appAd
                // is kept.
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                appOpenAdManager.loadingDialog = null;
                // The message is concatenated as is, so a null message prints as "null".
                Log.d("TAG", "Ad failed to show." + error.message);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // Nothing is dismissed here; the loading dialog stays until dismissal or a show
                // failure closes it.
                Log.d("TAG", "Ad shown.");
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.target;
                listener.getClass();
                AdLog.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    listener.adapterListener.onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
