/*
 * Stand-in for the Play in-app update library's setup: the context it works in, the lowest
 * Android API level its update service runs on, and whether the store app must be installed on
 * the device (false: the update service is this process's store stand-in).
 */
package shared;

import android.content.Context;

public final class UpdateConfig {
    public final Context context;
    public final int minSdkVersion;
    public final boolean requireStoreApp;

    public UpdateConfig(Context context, int minSdkVersion, boolean requireStoreApp) {
        this.context = context;
        this.minSdkVersion = minSdkVersion;
        this.requireStoreApp = requireStoreApp;
    }
}
