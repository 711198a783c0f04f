/* Stand-in for the Google Mobile Ads settings flags, whose values AdConfig holds. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;

import mobileads.AdConfig;

public final class H7 {
    /** Lets start-up run on an executor when h8.a or h8.b is on too. */
    public static final H7 Ka = new H7(true);
    /** Lets an app-open ad load on the background executor when h8.d is on too. */
    public static final H7 La = new H7(true);

    public final Object defaultValue;

    private H7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Gives every flag its default in AdConfig, keeping values already set. */
    public static void a(Context context) {
        Map<H7, Object> settings = AdConfig.instance.settings;
        settings.putIfAbsent(Ka, Ka.defaultValue);
        settings.putIfAbsent(La, La.defaultValue);
    }
}
