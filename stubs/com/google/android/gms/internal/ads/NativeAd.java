/*
 * Stand-in for the Google Mobile Ads native ad: a test ad with a headline, body, call to action,
 * and plain coloured icon and media.
 */
package com.google.android.gms.internal.ads;

import adsapi.AdLoadFailedCallback;
import adsapi.LoadError;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import nativeads.NativeAdLoadCallback;

public final class NativeAd {
    /** The icon image: icon.second is its Drawable. */
    public final Holder icon = new Holder();
    private final String body;
    private final Drawable media = new ColorDrawable(0xFF9E9E9E);

    private NativeAd(String adUnitId) {
        this.body = "Native test ad for " + adUnitId;
        icon.second = new ColorDrawable(0xFF1A73E8);
    }

    /**
     * Loads a native ad: a well-formed ad unit id gives a test ad to onLoaded, any other id a
     * LoadError to onFailed, on the main looper.
     */
    public static void load(Context context, String adUnitId, NativeAdLoadCallback onLoaded, AdLoadFailedCallback onFailed) {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                onLoaded.onAdLoaded(new NativeAd(adUnitId));
            } else {
                onFailed.onLoadFailed(error);
            }
        });
    }

    /** The headline. */
    public String getHeadline() {
        return "Test Ad";
    }

    /** The body text. */
    public String getBody() {
        return body;
    }

    /** The call-to-action text. */
    public String getCallToAction() {
        return "Open";
    }

    /** The media content. */
    public Drawable getMediaContent() {
        return media;
    }
}
