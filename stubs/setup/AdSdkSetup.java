/*
 * Stand-in for the ads SDK's set-up step at application start: set up in this process at once, it
 * calls back on the main thread.
 */
package setup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.DoneCallback;

public final class AdSdkSetup {
    public AdSdkSetup(Context context, DoneCallback onSetUp) {
        new Handler(Looper.getMainLooper()).post(onSetUp::onDone);
    }
}
