package home;

import android.app.Activity;

import callbacks.DoneCallback;
import databinding.HomeBinding;
import lang.Unit;

/** Kind 0 gives the home screen's binding; kind 1 is its back action, which closes the screen. */
public final class HomeClickAction implements DoneCallback {
    public final Activity activity;
    public final int kind;

    public HomeClickAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object onDone() {
        if (kind == 0) {
            return new HomeBinding(activity.getLayoutInflater());
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
