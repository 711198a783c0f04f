package results;

/** Hands a payload to the listener method it stands for. */
public interface Dispatcher {
    void dispatch(ResultListener listener, Payload payload);
}
