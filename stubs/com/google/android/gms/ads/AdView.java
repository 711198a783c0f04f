/*
 * Stand-in for the Google Mobile Ads banner view. Its ad unit id comes from the layout's
 * adUnitId attribute; a load for a well-formed id shows a plain test banner.
 */
package com.google.android.gms.ads;

import adrequest.AdRequest;
import adsapi.LoadError;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private final String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String id = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                id = attrs.getAttributeValue(i);
            }
        }
        adUnitId = id;
    }

    /** Loads a banner; on the main looper it shows, or the LoadError is logged. */
    public void loadAd(AdRequest request) {
        LoadError error = LoadError.forAdUnitId(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                Log.w("Ads", "Banner failed to load: " + error.message);
                return;
            }
            TextView banner = new TextView(getContext());
            banner.setText("Test Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(0xFF3C4043);
            removeAllViews();
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (50 * getResources().getDisplayMetrics().density)));
        });
    }
}
