package app.host;

import app.callback.CallbackFactory;

import android.os.Bundle;

/**
 * Told when the activity's onCreate starts: takes back the part CallbackFactory saved under
 * "androidx:appcompat" and hides the action bar again if it was hidden.
 */
public final class ActivityCallback {
    public final HostActivity activity;

    public ActivityCallback(HostActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        Bundle state = activity.stateController.registry.consumeRestoredStateForKey("androidx:appcompat");
        if (state != null && !state.getBoolean(CallbackFactory.ACTION_BAR_SHOWING, true)) {
            activity.getToolbarDelegate().hide();
        }
    }
}
