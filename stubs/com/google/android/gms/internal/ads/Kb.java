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

public final class Kb {
    /** The icon image: c.second is its Drawable. */
    public final Holder c = new Holder();
    private final String body;
    private final Drawable media = new ColorDrawable(0xFF9E9E9E);

    private Kb(String adUnitId) {
        this.body = "Native test ad for " + adUnitId;
        c.second = new ColorDrawable(0xFF1A73E8);
    }

    /**
     * Loads a native ad: a well-formed ad unit id gives a test ad to onLoaded, any other id a
     * LoadError to onFailed, on the main looper.
     */
    public static void load(Context context, String adUnitId, NativeAdLoadCallback onLoaded, AdLoadFailedCallback onFailed) {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                onLoaded.onAdLoaded(new Kb(adUnitId));
            } else {
                onFailed.onLoadFailed(error);
            }
        });
    }

    /** The headline. */
    public String b() {
        return "Test Ad";
    }

    /** The body text. */
    public String a() {
        return body;
    }

    /** The call-to-action text. */
    public String e() {
        return "Open";
    }

    /** The media content. */
    public Drawable f() {
        return media;
    }
}
