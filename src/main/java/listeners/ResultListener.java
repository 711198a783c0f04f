package listeners;

/** Receives the result of an activity launched for a result, as its contract parsed it. */
public interface ResultListener {
    void onActivityResult(Object result);
}
