/* Stand-in for the Google Mobile Ads settings flags, whose values AdConfig holds. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;

import mobileads.AdConfig;

public final class AdSetting {
    /**
     * Lets start-up run on an executor when AdSwitch.backgroundInit or AdSwitch.secondaryInit is on
     * too.
     */
    public static final AdSetting executorInit = new AdSetting(true);
    /**
     * Lets an app-open ad load on the background executor when AdSwitch.backgroundAppOpenLoad is
     * on too.
     */
    public static final AdSetting backgroundAppOpenLoad = new AdSetting(true);

    public final Object defaultValue;

    private AdSetting(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Gives every flag its default in AdConfig, keeping values already set. */
    public static void applyDefaults(Context context) {
        Map<AdSetting, Object> settings = AdConfig.instance.settings;
        settings.putIfAbsent(executorInit, executorInit.defaultValue);
        settings.putIfAbsent(backgroundAppOpenLoad, backgroundAppOpenLoad.defaultValue);
    }
}
