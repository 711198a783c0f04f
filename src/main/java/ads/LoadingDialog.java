package ads;

import callbacks.ResultChannel;

import android.app.Activity;
import android.app.Dialog;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

/** Builds the loading dialog shown while an ad loads. */
public final class LoadingDialog {
    private LoadingDialog() {
    }

    /** Builds the dialog over activity, hands it to onCreated and returns it; the caller shows it. */
    public static Dialog create(Activity activity, ResultChannel onCreated) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_loading);
        // Only the ad flow closes it
        dialog.setCancelable(false);
        onCreated.send(dialog);
        return dialog;
    }
}
