package activitycompat;

import android.app.Activity;

/** Asks the user for permissions; the answer arrives in onRequestPermissionsResult. */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
