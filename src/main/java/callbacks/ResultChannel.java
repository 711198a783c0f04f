package callbacks;

/** Receives a result value, such as a progress step, an activity result or update info. */
public interface ResultChannel {
    Object send(Object value);
}
