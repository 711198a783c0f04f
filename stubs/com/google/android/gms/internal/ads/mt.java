/* Stand-in for the Google Mobile Ads mediation interstitial listener: its events go to w. */
package com.google.android.gms.internal.ads;

import adlisteners.InterstitialListener;

public final class mt implements InterstitialListener {
    public final Va w;

    public mt(Va w) {
        this.w = w;
    }
}
