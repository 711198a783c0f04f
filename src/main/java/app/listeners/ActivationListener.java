package app.listeners;

import android.util.Log;

import app.config.ConfigChange;
import app.config.ConfigSource;
import app.remoteconfig.ApplyConfigLambda;
import app.remoteconfig.ApplyUpdatedKeysLambda;
import app.setup.RemoteConfigHolder;

/**
 * Told when a remote config step completes. Kind 0: the defaults are set, so fetch and activate.
 * Kind 1: the fetch ended, so copy every key (a failed fetch leaves the defaults and the values
 * active before). Kind 2: a realtime update is activated, so copy its changed keys.
 */
public final class ActivationListener {
    public final int kind;
    public final ConfigChange update;
    public final RemoteConfigHolder holder;

    public ActivationListener(int kind, ConfigChange update, RemoteConfigHolder holder) {
        this.kind = kind;
        this.update = update;
        this.holder = holder;
    }

    public void onComplete(ConfigSource.ConfigTask task) {
        switch (kind) {
            case 0:
                holder.remoteConfig.fetchAndActivate().addListener(new ActivationListener(1, null, holder));
                break;
            case 1:
                if (task.exception != null) {
                    Log.w("RemoteConfig", "Config fetch failed", task.exception);
                }
                holder.scope.launch(new ApplyConfigLambda(holder, null));
                break;
            default:
                holder.scope.launch(new ApplyUpdatedKeysLambda(update, holder, null));
                break;
        }
    }
}
