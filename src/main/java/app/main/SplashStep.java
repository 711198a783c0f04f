package app.main;

import android.content.Intent;

import callbacks.DoneCallback;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.SplashActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.StartActivity;
import lang.Unit;

/**
 * Splash steps. Kind 0 inflates the splash layout (the activity's lazy binding) and returns its
 * root; kind 1, run when the progress reaches 100 %, opens the start screen and closes the splash.
 */
public final class SplashStep implements DoneCallback {
    public final SplashActivity activity;
    public final int kind;

    public SplashStep(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onDone() {
        if (kind == 0) {
            return activity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        }
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }
}
