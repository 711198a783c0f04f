package factories;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.TextToolsActivity;

import callbacks.DoneCallback;
import databinding.TextToolsBinding;

/** Supplies a lazy value of the text tools screen; kind 2 (the only one) is its view binding. */
public final class ValueProvider implements DoneCallback {
    public final TextToolsActivity activity;

    public ValueProvider(int kind, TextToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object onDone() {
        return TextToolsBinding.create(activity.getLayoutInflater());
    }
}
