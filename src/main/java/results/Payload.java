package results;

/** The value a result listener is told about. */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
