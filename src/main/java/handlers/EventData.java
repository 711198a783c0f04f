package handlers;

/** An event published to handlers: its type and its payload. */
public final class EventData {
    public final Class type;
    public final Object payload;

    public EventData(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
