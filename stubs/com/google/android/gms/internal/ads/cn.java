/* Stand-in for the Google Mobile Ads AdError: why a full-screen ad could not show. */
package com.google.android.gms.internal.ads;

public final class cn {
    /** The error message. */
    public final String c;

    public cn(String message) {
        this.c = message;
    }
}
