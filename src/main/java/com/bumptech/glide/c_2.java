package com.bumptech.glide;

import callbacks.ResultChannel;

import android.app.Activity;
import android.app.Dialog;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

/** Builds the loading dialog shown while an ad loads (the app's own helper, not part of Glide). */
public final class c_2 {
    private c_2() {
    }

    /** Builds the dialog over activity, hands it to onCreated and returns it; the caller shows it. */
    public static Dialog m(Activity activity, ResultChannel onCreated) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_loading);
        // Only the ad flow closes it
        dialog.setCancelable(false);
        onCreated.send(dialog);
        return dialog;
    }
}
