/*
 * Stand-in for the Google Mobile Ads mediation interstitial listener: its events go to
 * adapterListener.
 */
package com.google.android.gms.internal.ads;

import adlisteners.InterstitialListener;

public final class MediationInterstitialListener implements InterstitialListener {
    public final MediationAdapterListener adapterListener;

    public MediationInterstitialListener(MediationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
