/*
 * Stand-in for the Play in-app update info: the store's answer for the app (availability 1 no
 * update, 2 update available) with the intent that starts the store's immediate update flow.
 */
package updates;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final PendingIntent immediateUpdateIntent;
    /** Set once the flow of this answer was started, so it starts at most once. */
    public boolean flowStarted;

    public UpdateInfo(int availability, PendingIntent immediateUpdateIntent) {
        this.availability = availability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The intent of the flow the options ask for, or null when the store offers none. */
    public PendingIntent intentFor(UpdateOptions options) {
        return options.updateType == UpdateOptions.IMMEDIATE ? immediateUpdateIntent : null;
    }
}
