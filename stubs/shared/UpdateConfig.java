/*
 * Stand-in for the Play in-app update library's setup: the context it works in and the lowest
 * Android API level its update service runs on.
 */
package shared;

import android.content.Context;

public final class UpdateConfig {
    public final Context context;
    public final int minSdkVersion;

    /** requireStoreApp is not checked: the store is this process's stand-in. */
    public UpdateConfig(Context context, int minSdkVersion, boolean requireStoreApp) {
        this.context = context;
        this.minSdkVersion = minSdkVersion;
    }
}
