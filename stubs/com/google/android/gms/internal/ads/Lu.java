/* Stand-in for a Google Play services client-library helper: q refuses client options no builder accepts. */
package com.google.android.gms.internal.ads;

public final class Lu {
    private Lu() {
    }

    public static void q(Object options) {
        throw new IllegalArgumentException("Unsupported client options: " + options);
    }
}
