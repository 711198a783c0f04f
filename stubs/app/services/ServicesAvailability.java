/*
 * Stand-in for the Google Play services availability check: it looks the Play services package up
 * on the device and compares its version with the one the caller needs.
 */
package app.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServicesAvailability {
    public static final String PACKAGE = "com.google.android.gms";

    /** 0 when Play services is installed, enabled and at least minVersion; 1 missing, 2 too old, 3 disabled. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
