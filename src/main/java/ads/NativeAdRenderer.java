/*
 * Renders a loaded native ad into a container. It stops the shimmer placeholder, inflates the
 * large horizontal ad layout into the container and fills the headline, body, call-to-action, icon
 * and media views from the ad. Each shown view is registered with the NativeAdView, and the ad is
 * bound and the container made visible only at the end. Optional parts the ad lacks are set to
 * GONE and left unregistered. Any exception while inflating or binding is logged and ends
 * rendering, so this call does not make the container visible.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAd;
import com.google.android.gms.internal.ads.Holder;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import nativeads.NativeAdLoadCallback;
import app.runtime.Checks;

public final class NativeAdRenderer implements NativeAdLoadCallback {
    public final AdContext host;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerContainer;
    /**
     * Set at declaration and not taken by the constructor, so every renderer inflates this one
     * layout.
     */
    public final int layoutRes = R.layout.native_ad_layout_large_horizontal;

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        int resId = layoutRes;
        ShimmerFrameLayout shimmerFrameLayout = shimmerContainer;

        shimmerFrameLayout.stopShimmer();
        FrameLayout container = adContainer;
        container.removeAllViews();
        Log.d("AdMob", "AdMob Native Ad Loaded");
        host.getClass();

        try {
            container.removeAllViews();
            // Inflating with attachToRoot false uses the container only for layout params; the
            // view is added explicitly on the next line.
            View adView = LayoutInflater.from(host.activity).inflate(resId, container, false);
            container.addView(adView);

            NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view);
            TextView headline = adView.findViewById(R.id.primary);
            TextView body = adView.findViewById(R.id.body);
            Button callToAction = adView.findViewById(R.id.cta);
            ImageView icon = adView.findViewById(R.id.icon);
            MediaView mediaView = adView.findViewById(R.id.native_ad_media);
            nativeAdView.setMediaView(mediaView);

            headline.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headline);
            // A null body hides the view and leaves it unregistered with the NativeAdView; the
            // call-to-action below follows the same rule.
            if (nativeAd.getBody() != null) {
                body.setText(nativeAd.getBody());
                nativeAdView.setBodyView(body);
                body.setVisibility(View.VISIBLE);
            } else {
                body.setVisibility(View.GONE);
            }

            if (nativeAd.getCallToAction() != null) {
                callToAction.setText(nativeAd.getCallToAction());
                nativeAdView.setCallToActionView(callToAction);
                callToAction.setVisibility(View.VISIBLE);
            } else {
                callToAction.setVisibility(View.GONE);
            }

            // The icon is read from the ad's icon field, and its second element is cast to
            // Drawable, so any other type there throws and ends in the catch below.
            Holder iconImage = nativeAd.icon;
            if (iconImage != null) {
                Checks.checkNotNull(iconImage);
                icon.setImageDrawable((Drawable) iconImage.second);
                nativeAdView.setIconView(icon);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            if (nativeAd.getMediaContent() != null) {
                mediaView.setMediaContent(nativeAd.getMediaContent());
                mediaView.setVisibility(View.VISIBLE);
            } else {
                mediaView.setVisibility(View.GONE);
            }

            // Binding comes after every asset view is set, so the NativeAdView sees the final set
            // of registered views.
            nativeAdView.setNativeAd(nativeAd);
            container.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            Log.e("TAG", "showAdmobNativeAd: " + e.getMessage());
        }
    }

    public NativeAdRenderer(ShimmerFrameLayout shimmerContainer, FrameLayout adContainer, AdContext host) {
        this.shimmerContainer = shimmerContainer;
        this.adContainer = adContainer;
        this.host = host;
    }
}
