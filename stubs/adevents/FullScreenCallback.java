/*
 * Stand-in for the Google Mobile Ads FullScreenContentCallback: hears a full-screen ad being
 * shown, dismissed, or failing to show. Each event does nothing unless overridden.
 */
package adevents;

import com.google.android.gms.internal.ads.AdError;

public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
