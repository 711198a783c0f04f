/*
 * Stand-in for a Google Play services client-library helper: reject refuses client options no
 * builder accepts.
 */
package com.google.android.gms.internal.ads;

public final class ClientOptionsCheck {
    private ClientOptionsCheck() {
    }

    public static void reject(Object options) {
        throw new IllegalArgumentException("Unsupported client options: " + options);
    }
}
