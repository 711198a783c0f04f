/*
 * Stand-in for the Google Mobile Ads feature switches: backgroundInit and secondaryInit start the
 * SDK on the background or secondary executor, backgroundAppOpenLoad loads app-open ads on the
 * background executor. All start off, so that work runs on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class AdSwitch {
    public static final AdSwitch backgroundInit = new AdSwitch();
    public static final AdSwitch secondaryInit = new AdSwitch();
    public static final AdSwitch backgroundAppOpenLoad = new AdSwitch();

    public volatile Boolean value = false;

    /** The switch's value. */
    public Object get() {
        return value;
    }
}
