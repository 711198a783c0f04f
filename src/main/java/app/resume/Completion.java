package app.resume;

/** Receives the outcome of a suspend block: its value or a Results failure. */
public interface Completion {
    void resumeWith(Object result);
}
