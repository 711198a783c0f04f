/*
 * When a native ad fails to load, stops the shimmer placeholder animation and logs the error
 * message under the "AdMob" tag; nothing here hides or removes the placeholder.
 */
package ads;

import adsapi.AdLoadFailedCallback;
import adsapi.LoadError;

import android.util.Log;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLoadFailedCallback extends AdLoadFailedCallback {
    public final ShimmerFrameLayout shimmerContainer;

    public NativeAdLoadFailedCallback(ShimmerFrameLayout shimmerContainer) {
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        shimmerContainer.stopShimmer();
        Log.e("AdMob", "AdMob Native Ad Failed: " + error.message);
    }
}
