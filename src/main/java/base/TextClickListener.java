/*
 * On click, starts one of three text tool screens from the given activity, picked by kind.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.BigTextActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DecorationActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.FontActivity;

/** Opens a text tool: 0 big letters, 1 decorations, anything else fancy fonts. */
public final class TextClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public TextClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        switch (kind) {
            case 0:
                screen = BigTextActivity.class;
                break;
            case 1:
                screen = DecorationActivity.class;
                break;
            default:
                // The default branch also catches 2, negative values and any other value, so
                // screen is always assigned before it is used.
                screen = FontActivity.class;
        }
        // The calling activity stays open beneath the new screen because nothing here finishes it,
        // and the view argument is not read.
        activity.startActivity(new Intent(activity, screen));
    }
}
