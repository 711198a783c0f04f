package transport;

import transportcontext.EventBuilder;

/** Starts the building of a transport context. */
public final class EventFactory {
    private EventFactory() {
    }

    public static EventBuilder create() {
        return new EventBuilder();
    }
}
