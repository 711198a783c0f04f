/*
 * Stand-in for the Google Mobile Ads binder-side wrapper of a FullScreenContentCallback: passes
 * each full-screen event on to the wrapped callback.
 */
package adsbinding;

import adevents.FullScreenCallback;

import com.google.android.gms.internal.ads.AdError;

public final class AdCallbackWrapper extends FullScreenCallback {
    public final FullScreenCallback callback;

    public AdCallbackWrapper(FullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        callback.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        callback.onAdFailedToShowFullScreenContent(error);
    }
}
