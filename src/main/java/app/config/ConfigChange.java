package app.config;

import java.util.Set;

/** A realtime config update: the keys whose fetched value differs from the active one. */
public final class ConfigChange {
    public final Set<String> updatedKeys;

    public ConfigChange(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
