package factories;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.TextToolsActivity;

import callbacks.DoneCallback;
import databinding.TextToolsBinding;

/** Supplies a lazy value of the text tools screen; kind 2 is the screen's view binding. */
public final class ValueProvider implements DoneCallback {
    public final int kind;
    public final TextToolsActivity activity;

    public ValueProvider(int kind, TextToolsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object onDone() {
        if (kind != 2) {
            throw new IllegalArgumentException("No value of kind " + kind);
        }
        return TextToolsBinding.create(activity.getLayoutInflater());
    }
}
