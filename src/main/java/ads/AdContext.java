package ads;

import adbuilder.AdRequestBuilder;
import adrequest.AdRequest;
import adsinterstitial.LoadedInterstitial;
import app.ads.AdActionHandler;
import callbacks.DoneCallback;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.NativeAd;

/**
 * Runs a screen's ads: an interstitial shown behind the loading dialog before the next step, and
 * a native ad rendered into a container.
 */
public final class AdContext {
    public final Activity activity;
    public Dialog loadingDialog;

    public AdContext(Activity activity) {
        this.activity = activity;
    }

    /**
     * An empty or "//" id means no ad, so then runs at once. Otherwise the loading dialog shows
     * while the interstitial loads, and then runs once the ad closes or fails.
     */
    public void load(String adUnitId, DoneCallback then) {
        if (TextUtils.isEmpty(adUnitId) || "//".equals(adUnitId)) {
            then.onDone();
            return;
        }
        // AdActionHandler kind 3 stores the dialog as loadingDialog and loads its logo.
        LoadingDialog.create(activity, new AdActionHandler(3, this)).show();
        LoadedInterstitial.load(activity, adUnitId, new AdRequest(new AdRequestBuilder(26)),
                new InterstitialLoadCallback(this, then));
    }

    /** The shimmer runs until the native ad is rendered into container or fails to load. */
    public void loadNative(String adUnitId, ShimmerFrameLayout shimmer, FrameLayout container) {
        NativeAd.load(activity, adUnitId, new NativeAdRenderer(shimmer, container, this),
                new NativeAdLoadFailedCallback(shimmer));
    }
}
