/*
 * Stand-in part of the Google Mobile Ads SDK: the full-screen test ad that app-open (AppOpenAd)
 * and interstitial (TestInterstitialAd) ads show, a dialog with "Test Ad" and a close button.
 */
package com.google.android.gms.internal.ads;

import adevents.FullScreenCallback;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class FullScreenTestAd {
    private FullScreenTestAd() {
    }

    /**
     * Shows the ad over activity. events hears it shown and, when the dialog is closed (close
     * button, back or dismiss), dismissed; or, over a finishing activity, that it could not show.
     */
    static void show(Activity activity, FullScreenCallback events) {
        if (activity.isFinishing()) {
            events.onAdFailedToShowFullScreenContent(new AdError("The activity is finishing."));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView label = new TextView(activity);
        label.setText("Test Ad");
        label.setTextSize(32);
        label.setTextColor(Color.WHITE);
        content.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> events.onAdDismissedFullScreenContent());
        dialog.show();
        events.onAdShowedFullScreenContent();
    }
}
