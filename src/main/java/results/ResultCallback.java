package results;

/** Receives the value a finished task or request hands on. */
public interface ResultCallback {
    void onError(Object event);
}
