/*
 * Collects transport settings through a setter and public fields, then checks them in build before
 * creating the target.
 */
package transportcontext;

import app.transport.TransportTarget;

import priority.PriorityMapper;

/** Builds a TransportTarget; backend name and priority are required, extras may stay null. */
public final class EventBuilder {
    private String backendName;
    public PriorityMapper priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public TransportTarget build() {
        // Missing names are gathered first so one exception lists all of them, e.g. " backendName
        // priority" when neither was set.
        String missing = "";
        if (backendName == null) {
            missing += " backendName";
        }
        if (priority == null) {
            missing += " priority";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportTarget(backendName, priority, extras);
    }
}
