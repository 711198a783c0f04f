/*
 * Routes one send(Object) callback to one of five behaviours chosen by the kind given to the
 * constructor, with target holding the object that behaviour acts on. Kinds 0 and 3 receive a
 * loading dialog, start a GIF logo in it and record the dialog on the target so later ad callbacks
 * can dismiss it. Kind 1 pushes a float progress value into a splash screen's progress bar. Kind 2
 * closes the start screen when given false, and any other kind takes update info and may launch an
 * update flow; every branch returns Unit.INSTANCE.
 */
package app.ads;

import ads.AdContext;

import lang.Unit;

import callbacks.ResultChannel;

import app.runtime.Checks;

import updates.UpdateInfo;
import appupdate.AppUpdateManager;
import updates.UpdateOptions;

import app.host.HostActivity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.Holder;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.SplashActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.StartActivity;

public final class AdActionHandler implements ResultChannel {
    public final Object target;
    /**
     * Selects the branch in send; target is cast to a different type in each branch, so a
     * mismatched pair fails with ClassCastException only when send runs.
     */
    public final int kind;

    public AdActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object send(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Checks.checkParameter(dialog, "dialog");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj2;
                // Recorded on the manager because the dismissal, show-failure and load-failure
                // callbacks all require this dialog to be set and dismiss it.
                appOpenAdManager.loadingDialog = dialog;
                ImageView imageView = dialog.findViewById(R.id.logo);
                // Only kind 0 makes the progress view visible; kind 3 leaves it as the layout
                // declares.
                dialog.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                Activity activity = appOpenAdManager.currentActivity;
                // Glide is bound to the manager's current activity, so a null activity fails here
                // before any logo load starts.
                Checks.checkNotNull(activity);
                Glide.with(activity).asGif().load(R.drawable.logo).into(imageView);
                return unit;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                SplashActivity splashActivity = (SplashActivity) obj2;
                Holder views = splashActivity.progressViews;
                Checks.checkNotNull(views);
                ((ProgressBar) views.first).setProgress((int) floatValue);
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // True leaves the screen open; false finishes it and, through finishAffinity, the
                // activities below it that share its affinity.
                if (!booleanValue) {
                    StartActivity startActivity = (StartActivity) obj2;
                    startActivity.finish();
                    startActivity.finishAffinity();
                }
                return unit;
            case 3:
                Dialog dialog2 = (Dialog) obj;
                Checks.checkParameter(dialog2, "dialog");
                ImageView imageView2 = dialog2.findViewById(R.id.logo);
                AdContext adContext = (AdContext) obj2;
                Activity activity2 = adContext.activity;
                Glide.with(activity2).asGif().load(R.drawable.logo).into(imageView2);
                adContext.loadingDialog = dialog2;
                return unit;
            default:
                UpdateInfo updateInfo = (UpdateInfo) obj;
                Checks.checkNotNull(updateInfo);
                Holder updateTarget = (Holder) obj2;
                // getClass() here only forces a NullPointerException when the holder is null.
                updateTarget.getClass();
                // Both tests build fresh default options; the inner check repeats the intent test
                // and adds the host and started-flag conditions.
                if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.defaults()) != null) {
                    ((AppUpdateManager) updateTarget.second).getClass();
                    UpdateOptions options = UpdateOptions.defaults();
                    HostActivity hostActivity = (HostActivity) updateTarget.first;
                    if (hostActivity != null && updateInfo.intentFor(options) != null && !updateInfo.flowStarted) {
                        // Set before launching so a second delivery of the same info object does
                        // not start another flow.
                        updateInfo.flowStarted = true;
                        // Request code 123 is what the host activity receives back in
                        // onActivityResult when the flow ends.
                        hostActivity.startIntentSenderForResult(updateInfo.intentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
                    }
                }
                return unit;
        }
    }
}
