package home;

import android.app.Activity;

import callbacks.DoneCallback;
import databinding.DpsCategoriesBinding;
import lang.Unit;

/** Kind 0 gives the categories screen's binding; kind 1 is its back action, closing the screen. */
public final class DpsCategoriesFactory implements DoneCallback {
    public final Activity activity;
    public final int kind;

    public DpsCategoriesFactory(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object onDone() {
        if (kind == 0) {
            return new DpsCategoriesBinding(activity.getLayoutInflater());
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
