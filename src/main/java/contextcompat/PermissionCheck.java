package contextcompat;

import android.content.Context;
import android.os.Process;

/** Tells whether this app holds a permission: 0 granted, -1 denied. */
public final class PermissionCheck {
    private PermissionCheck() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
