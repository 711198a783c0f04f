/*
 * Stand-in for the UMP consent info update. Kind 0 runs on the client's executor: it updates the
 * consent status (not required, whatever the activity and parameters), then posts kind 1, which
 * tells the success listener on the main thread. The update never fails here, so the failure
 * listener is not kept.
 */
package meta;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import request.RequestParams;

public final class MetaTask implements Runnable {
    public final MetaClient client;
    public final MetaSession.SuccessListener onSuccess;
    public final int kind;

    public MetaTask(MetaClient client, Activity activity, RequestParams params,
                    MetaSession.SuccessListener onSuccess, MetaSession.FailureListener onFailure, int kind) {
        this.client = client;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.consentStatus = MetaClient.STATUS_NOT_REQUIRED;
            new Handler(Looper.getMainLooper()).post(new MetaTask(client, null, null, onSuccess, null, 1));
        } else {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }
}
