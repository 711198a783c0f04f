/* Stand-in for the Audience Network SDK's start-up: keeps the application context it started with. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** The application the SDK was last initialised for; null before. */
    public static Context appContext;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
