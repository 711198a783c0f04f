package app.callback;

import app.host.HostActivity;

import android.app.ActionBar;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saves the screen's own part of its state when the activity saves it: whether the action bar
 * shows. ActivityCallback puts it back when the screen is created again.
 */
public final class CallbackFactory implements SavedStateRegistry.SavedStateProvider {
    public static final String ACTION_BAR_SHOWING = "actionBarShowing";
    public final HostActivity activity;

    public CallbackFactory(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        ActionBar actionBar = activity.getActionBar();
        state.putBoolean(ACTION_BAR_SHOWING, actionBar != null && actionBar.isShowing());
        return state;
    }
}
