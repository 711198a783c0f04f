/*
 * Stand-in for the stream of Remote Config realtime updates: closed by the first error reported
 * to it, which it keeps.
 */
package app.realtime;

import app.config.ConfigError;

public final class UpdateStream {
    public Boolean errored = Boolean.FALSE;
    public ConfigError error;

    public synchronized void reportError(ConfigError error) {
        if (this.error == null) {
            this.error = error;
        }
    }
}
