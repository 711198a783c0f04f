/*
 * Supplies one of two objects for a BigTextActivity, chosen by kind. Kind 0 gives the result of
 * ViewFactory.create on the activity's layout inflater; any other value gives a
 * CharacterHighlightAdapter over the activity's style text that uses the default executor.
 */
package app.main;

import app.adapter.CharacterHighlightAdapter;
import app.concurrent.BigLetterArt;
import stylebinding.ViewFactory;
import callbacks.DoneCallback;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.BigTextActivity;

public final class BigTextSupplier implements DoneCallback {

    public final int kind;
    public final BigTextActivity activity;

    public BigTextSupplier(BigTextActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onDone() {
        switch (kind) {
            case 0: {
                return ViewFactory.create(activity.getLayoutInflater());
            }
            default: {
                // Reads activity.style at call time, so each call builds a new adapter with
                // whatever text is current at that moment.
                return new CharacterHighlightAdapter(activity, activity.style, BigLetterArt.allStyles());
            }
        }
    }

}
