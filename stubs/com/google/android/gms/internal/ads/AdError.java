/* Stand-in for the Google Mobile Ads AdError: why a full-screen ad could not show. */
package com.google.android.gms.internal.ads;

public final class AdError {
    /** The error message. */
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
