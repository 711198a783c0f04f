/*
 * Routes config-update callbacks by mode. Mode 0 treats target as a RemoteConfigHolder: it logs
 * errors and activates fetched values on each update. Any other mode treats target as an
 * UpdateStream: it marks the stream as errored, passes errors on and ignores updates.
 */
package app.remoteconfig;

import android.util.Log;

import app.config.ConfigChange;
import app.config.ConfigError;
import app.config.ConfigSource;
import app.listeners.ActivationListener;
import app.realtime.UpdateStream;
import app.setup.RemoteConfigHolder;

public final class ConfigUpdateListener  {
    public final int mode;
    public final Object target;

    public ConfigUpdateListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    private final void onUpdateStarted(ConfigChange update) {
    }

    public final void onError(ConfigError error) {
        switch (this.mode) {
            case 0:
                Log.e("RemoteConfig", "Config update error", error);
                break;
            default:
                UpdateStream stream = (UpdateStream) this.target;
                synchronized (stream) {
                    // Set while holding the stream's monitor; reportError below is then called
                    // outside that lock.
                    stream.errored = Boolean.TRUE;
                }
                ((UpdateStream) this.target).reportError(error);
                break;
        }
    }

    public final void onConfigUpdated(ConfigChange update) {
        switch (this.mode) {
            case 0:
                ConfigSource remoteConfig = ((RemoteConfigHolder) this.target).remoteConfig;
                if (remoteConfig != null) {
                    // The activation result goes to an ActivationListener that carries the change
                    // and the holder. When the holder has no remote config, the update is dropped.
                    remoteConfig.activate().addListener(new ActivationListener(2, update, ((RemoteConfigHolder) this.target)));
                    break;
                }
                break;
            default:
                break;
        }
    }

}
