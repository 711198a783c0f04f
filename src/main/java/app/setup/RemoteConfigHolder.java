package app.setup;

import android.content.Context;

import app.config.ConfigSource;
import app.listeners.ActivationListener;
import app.remoteconfig.ApplyConfigLambda;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.RemoteConfigPrefs;
import app.scope.TaskScope;
import callbacks.DoneCallback;

/**
 * Sets the adUnitIds defaults, fetches and activates the remote config, then copies the values
 * into preferences and calls onComplete. Also listens for realtime updates. With no remote config
 * it copies nothing and still calls onComplete.
 */
public final class RemoteConfigHolder {
    public final Context context;
    public final ConfigSource remoteConfig;
    public final DoneCallback onComplete;
    public final TaskScope scope = new TaskScope();

    public RemoteConfigHolder(Context context, ConfigSource remoteConfig, DoneCallback onComplete) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.onComplete = onComplete;
        if (remoteConfig == null) {
            scope.launch(new ApplyConfigLambda(this, null));
            return;
        }
        remoteConfig.setDefaultsAsync(RemoteConfigPrefs.adUnitIds).addListener(new ActivationListener(0, null, this));
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener(0, this));
    }
}
