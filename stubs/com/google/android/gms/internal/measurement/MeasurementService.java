/*
 * Stand-in for the Google Play services measurement service as the app reaches it: it runs the
 * tasks handed to it in order and keeps, for this app, the logged events, the user id and other
 * user properties, the conditional user properties, the app instance id and the current screen,
 * and tells its registered listeners of every event.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import measurement.EventListener;

public final class MeasurementService {
    /** User properties an origin may set. */
    private static final int MAX_USER_PROPERTIES = 25;

    public final List<Event> events = new ArrayList<>();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    // Each property as a bundle holding its "origin", "name" and "value".
    private final Map<String, Bundle> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    final String gmpAppId;
    private String appInstanceId;
    private String screenName;

    public MeasurementService(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    /** Runs a task on the service; tasks run one at a time, in the order given. */
    public synchronized void execute(Runnable task) {
        task.run();
    }

    /** The conditional user properties of an origin (null: all) whose names start with the prefix. */
    public synchronized List<Bundle> getConditionalProperties(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            if (matches(property, origin, namePrefix)) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    /** Values of the user properties of an origin (null: all) whose names start with the prefix. */
    public synchronized Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Bundle property : userProperties.values()) {
            String name = property.getString("name");
            if (matches(property, origin, namePrefix) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.get("value"));
            }
        }
        return found;
    }

    /** The service's clock. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** How many user properties the origin may set. */
    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** Registers a listener told of every event logged from now on. */
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Records the event; a "screen_view" event with a "screen_name" makes that the current screen. */
    void logEvent(String origin, String name, Bundle params) {
        long now = currentTimeMillis();
        events.add(new Event(origin, name, params, now));
        if ("screen_view".equals(name) && params != null && params.getString("screen_name") != null) {
            screenName = params.getString("screen_name");
        }
        for (EventListener listener : listeners) {
            listener.onEvent(now, params, origin, name);
        }
    }

    /** The user id is kept as the internal user property "_id"; null removes it. */
    void setUserId(String userId) {
        if (userId == null) {
            userProperties.remove("_id");
            return;
        }
        Bundle property = new Bundle();
        property.putString("origin", "app");
        property.putString("name", "_id");
        property.putString("value", userId);
        userProperties.put("_id", property);
    }

    String getUserId() {
        Bundle property = userProperties.get("_id");
        return property == null ? null : property.getString("value");
    }

    /** A conditional property (a bundle with "origin", "name", "value") takes effect at once. */
    void setConditionalProperty(Bundle property) {
        String name = property.getString("name");
        conditionalProperties.put(name, new Bundle(property));
        userProperties.put(name, new Bundle(property));
    }

    /** Ends the conditional property the origin set under the name, if it has one. */
    void clearConditionalProperty(String origin, String name) {
        Bundle property = conditionalProperties.get(name);
        if (property != null && matches(property, origin, name)) {
            conditionalProperties.remove(name);
            userProperties.remove(name);
        }
    }

    /** The app instance id, made the first time one is asked for when create is set. */
    String getAppInstanceId(boolean create) {
        if (appInstanceId == null && create) {
            appInstanceId = UUID.randomUUID().toString().replace("-", "");
        }
        return appInstanceId;
    }

    String getScreenName() {
        return screenName;
    }

    private static boolean matches(Bundle property, String origin, String namePrefix) {
        return (origin == null || origin.isEmpty() || origin.equals(property.getString("origin")))
                && (namePrefix == null || property.getString("name").startsWith(namePrefix));
    }

    /** A logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMillis;

        Event(String origin, String name, Bundle params, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMillis = timestampMillis;
        }
    }
}
