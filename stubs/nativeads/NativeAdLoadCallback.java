/* Stand-in for the Google Mobile Ads native ad load listener: gets the loaded native ad. */
package nativeads;

import com.google.android.gms.internal.ads.NativeAd;

public interface NativeAdLoadCallback {
    void onAdLoaded(NativeAd nativeAd);
}
