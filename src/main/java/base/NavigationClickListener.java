/*
 * On click, opens HomeActivity or TextToolsActivity from the given activity, chosen by kind.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.TextToolsActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens.HomeActivity;

/** The start screen's buttons: kind 0 opens the DP home screen, kind 1 the text tools. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the home screen; 1 and every other value open the text tools.
        Class<?> screen = kind == 0 ? HomeActivity.class : TextToolsActivity.class;
        // The current activity is not finished, so Back returns to it.
        activity.startActivity(new Intent(activity, screen));
    }
}
