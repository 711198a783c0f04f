package base;

import android.content.Context;
import android.util.Log;

import app.config.ConfigSource;
import app.setup.RemoteConfigHolder;
import callbacks.DoneCallback;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.SplashActivity;
import lang.Unit;

import meta.MetaSession;

/**
 * Told when the splash's consent update ends. Either way it loads the remote config, and once the
 * config is applied (onDone) it starts the splash's progress animation.
 */
public final class SplashCallback implements MetaSession.SuccessListener, MetaSession.FailureListener, DoneCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        loadRemoteConfig();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "Consent info update failed: " + message);
        loadRemoteConfig();
    }

    private void loadRemoteConfig() {
        Context context = activity.getApplicationContext();
        new RemoteConfigHolder(context, ConfigSource.getInstance(context), this);
    }

    @Override
    public Object onDone() {
        activity.animateProgress();
        return Unit.INSTANCE;
    }
}
