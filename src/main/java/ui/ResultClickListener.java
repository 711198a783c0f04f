package ui;

import android.content.Intent;
import android.view.View;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.ResultActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.StartActivity;

import ads.StorageFolder;

/**
 * Buttons of the result screen. Kinds 0 to 2 share the capture to WhatsApp, Instagram and
 * Facebook, 3 to any app, 4 goes home to the start screen and any other kind goes back.
 */
public final class ResultClickListener implements View.OnClickListener {
    private static final String[] SHARE_PACKAGES = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", ""};

    public final ResultActivity activity;
    public final int kind;

    public ResultClickListener(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind < SHARE_PACKAGES.length) {
            StorageFolder.imageSharer.shareImage(activity, MainActivity.capturedBitmap, SHARE_PACKAGES[kind]);
        } else if (kind == 4) {
            // Screens above the start screen are closed, so back from there leaves the app.
            Intent intent = new Intent(activity, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            activity.finish();
        }
    }
}
