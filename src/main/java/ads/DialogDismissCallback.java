/*
 * Reacts to a full-screen ad closing or failing to show by dismissing the host's loading dialog,
 * if there is one, and then running the done callback, so both outcomes continue the same way.
 */
package ads;

import adevents.FullScreenCallback;
import callbacks.DoneCallback;

import android.app.Dialog;

import com.google.android.gms.internal.ads.AdError;

public final class DialogDismissCallback extends FullScreenCallback {
    public final DoneCallback callback;
    public final AdContext host;

    public DialogDismissCallback(AdContext host, DoneCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Dialog loadingDialog = host.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        callback.onDone();
    }

    /**
     * A failed show is handled exactly like a dismissal, so the caller's flow goes on even when no
     * ad appears.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Dialog loadingDialog = host.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        callback.onDone();
    }
}
