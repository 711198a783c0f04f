/*
 * Stand-in for the Firebase Remote Config backend and client, one per application: defaults,
 * fetched and active values, and a server template that starts empty (test code may set it; null
 * means the server cannot be reached). Publishing a template to a client with realtime listeners
 * fetches it and tells them the changed keys, or the error. Listeners run on the main thread.
 */
package app.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.listeners.ActivationListener;
import app.remoteconfig.ConfigUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ConfigSource {
    private static ConfigSource instance;

    private final Context application;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> serverTemplate = new HashMap<>();
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();

    private ConfigSource(Context application) {
        this.application = application;
    }

    public static synchronized ConfigSource getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConfigSource(application);
        }
        return instance;
    }

    public synchronized ConfigTask setDefaultsAsync(Map<?, ?> values) {
        defaults.clear();
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            defaults.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return new ConfigTask(null);
    }

    public synchronized ConfigTask fetchAndActivate() {
        if (serverTemplate == null) {
            return new ConfigTask(new ConfigError("The Remote Config server cannot be reached"));
        }
        fetched = new HashMap<>(serverTemplate);
        return activate();
    }

    /** Makes the last fetched values active; without a new fetch the active values stay. */
    public synchronized ConfigTask activate() {
        if (fetched != null) {
            active = fetched;
            fetched = null;
        }
        return new ConfigTask(null);
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
    }

    /** Publishes a new server template (null: the server goes away). */
    public void setServerTemplate(Map<String, String> template) {
        List<ConfigUpdateListener> listeners;
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            serverTemplate = template == null ? null : new HashMap<>(template);
            listeners = new ArrayList<>(updateListeners);
            if (template != null && !listeners.isEmpty()) {
                fetched = new HashMap<>(template);
                changed.addAll(fetched.keySet());
                changed.addAll(active.keySet());
                changed.removeIf(key -> Objects.equals(fetched.get(key), active.get(key)));
            }
        }
        for (ConfigUpdateListener listener : listeners) {
            if (template == null) {
                onMainThread(() -> listener.onError(new ConfigError("The realtime connection was lost")));
            } else if (!changed.isEmpty()) {
                onMainThread(() -> listener.onConfigUpdated(new ConfigChange(changed)));
            }
        }
    }

    private static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** A finished config call; listeners run on the main thread. */
    public static final class ConfigTask {
        public final ConfigError exception;

        ConfigTask(ConfigError exception) {
            this.exception = exception;
        }

        public void addListener(ActivationListener listener) {
            onMainThread(() -> listener.onComplete(this));
        }
    }
}
