/* Stand-in for the Google Mobile Ads app-open ad: a loaded test ad shown full screen. */
package com.google.android.gms.internal.ads;

import adevents.FullScreenCallback;

import android.app.Activity;

public final class AppOpenAd {
    /** callbackHolder.first holds the FullScreenCallback told of this ad's show and dismissal. */
    public final Holder callbackHolder = new Holder();

    /** Shows the ad over activity. */
    public void show(Activity activity) {
        FullScreenTestAd.show(activity, (FullScreenCallback) callbackHolder.first);
    }
}
