package app.transport;

import priority.PriorityMapper;

/** A transport context: the backend events go to, their priority and the backend's extras. */
public final class TransportTarget {
    public final String backendName;
    public final PriorityMapper priority;
    public final byte[] extras;

    public TransportTarget(String backendName, PriorityMapper priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
