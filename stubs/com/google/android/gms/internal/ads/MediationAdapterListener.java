/* Stand-in for the Google Mobile Ads side of a mediation adapter's events: counts them. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class MediationAdapterListener {
    public int opened;
    public int closed;

    /** The adapter's ad was closed. */
    public void onAdClosed() throws RemoteException {
        closed++;
    }

    /** The adapter's ad was opened. */
    public void onAdOpened() throws RemoteException {
        opened++;
    }
}
