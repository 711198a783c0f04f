package app.config;

/** A failed config fetch or realtime update. */
public final class ConfigError extends Exception {
    public ConfigError(String message) {
        super(message);
    }
}
