/*
 * Stand-in for the Google Mobile Ads feature switches: a and b start the SDK on the background or
 * secondary executor, d loads app-open ads on the background executor. All start off, so that
 * work runs on the calling thread.
 */
package com.google.android.gms.internal.ads;

public final class h8 {
    public static final h8 a = new h8();
    public static final h8 b = new h8();
    public static final h8 d = new h8();

    public volatile Boolean value = false;

    /** The switch's value. */
    public Object q() {
        return value;
    }
}
