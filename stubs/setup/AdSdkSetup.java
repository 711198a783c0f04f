/*
 * Stand-in for the ads SDK's set-up step at application start: keeps the application context for
 * the SDK and calls back on the main thread once set up.
 */
package setup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.DoneCallback;

public final class AdSdkSetup {
    public final Context context;

    public AdSdkSetup(Context context, DoneCallback onSetUp) {
        this.context = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(onSetUp::onDone);
    }
}
