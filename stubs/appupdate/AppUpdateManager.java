/*
 * Stand-in for the Play in-app update manager: the app's context and the update service it asks
 * (the app runs the asking itself, see the start screen).
 */
package appupdate;

import android.content.Context;

public final class AppUpdateManager {
    public final Context context;
    public final AppUpdateService service;

    public AppUpdateManager(Context context, AppUpdateService service) {
        this.context = context;
        this.service = service;
    }
}
