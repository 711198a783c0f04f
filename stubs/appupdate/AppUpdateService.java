/*
 * Stand-in for the Play in-app update service and the store behind it. The store answers from its
 * own state: it offers no version (no update) unless test code sets offeredVersionCode above the
 * installed one; then it answers "available" with the intent of its immediate update flow.
 */
package appupdate;

import logging.PlayLogger;
import service.ServiceConnector;
import shared.UpdateConfig;
import updates.UpdateInfo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public final class AppUpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    /** The version code the store offers; 0 offers none. Only test code changes it. */
    public static volatile long offeredVersionCode;

    private final Context context;
    /** The connection to the store's update service; null below the setup's lowest API level. */
    public final ServiceConnector connector;

    public AppUpdateService(UpdateConfig config) {
        this.context = config.context;
        this.connector = Build.VERSION.SDK_INT >= config.minSdkVersion
                ? new ServiceConnector("AppUpdateService") : null;
    }

    /** The store's answer for packageName. */
    public UpdateInfo requestUpdateInfo(String packageName) throws PackageManager.NameNotFoundException {
        long installed = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        if (offeredVersionCode <= installed) {
            return new UpdateInfo(1, null);
        }
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return new UpdateInfo(2, PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE));
    }
}
