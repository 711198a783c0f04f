/* Stand-in for the Google Mobile Ads side of a mediation adapter's events: counts them. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class Va {
    public int opened;
    public int closed;

    /** The adapter's ad was closed. */
    public void c() throws RemoteException {
        closed++;
    }

    /** The adapter's ad was opened. */
    public void r() throws RemoteException {
        opened++;
    }
}
