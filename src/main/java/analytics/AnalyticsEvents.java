package analytics;

import eventsets.EventConfig;

/** Event name sets the analytics listeners use. */
public final class AnalyticsEvents {
    /**
     * Events the crash listener does not forward: the session and lifecycle events the measurement
     * service logs by itself, and "_ae", which the crash reporter logs itself.
     */
    public static final EventConfig ignoredEvents = new EventConfig("_e", "_s", "_f", "_v", "_au", "_ae");

    private AnalyticsEvents() {
    }
}
