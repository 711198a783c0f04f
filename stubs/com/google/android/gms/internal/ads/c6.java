/* Stand-in for the Google Mobile Ads app-open ad: a loaded test ad shown full screen. */
package com.google.android.gms.internal.ads;

import adevents.FullScreenCallback;

import android.app.Activity;

public final class c6 {
    /** b.first holds the FullScreenCallback told of this ad's show and dismissal. */
    public final Holder b = new Holder();

    /** Shows the ad over activity. */
    public void b(Activity activity) {
        FullScreenTestAd.show(activity, (FullScreenCallback) b.first);
    }
}
