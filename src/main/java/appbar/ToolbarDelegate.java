package appbar;

import android.app.ActionBar;

/** Wraps the window's action bar; a window without one makes the calls do nothing. */
public final class ToolbarDelegate {
    public final ActionBar actionBar;

    public ToolbarDelegate(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
