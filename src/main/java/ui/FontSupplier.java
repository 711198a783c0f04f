package ui;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.FontActivity;

import app.adapter.FontStyleAdapter;
import callbacks.DoneCallback;
import stylebinding.ViewFactory;

/**
 * Supplies one of two objects for a FontActivity, chosen by kind: 0 the view binding, any other
 * value a FontStyleAdapter over the activity's style text at call time.
 */
public final class FontSupplier implements DoneCallback {
    public final FontActivity activity;
    public final int kind;

    public FontSupplier(FontActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onDone() {
        if (kind == 0) {
            return ViewFactory.create(activity.getLayoutInflater());
        }
        return new FontStyleAdapter(activity, activity.style);
    }
}
