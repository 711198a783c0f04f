package callbacks;

/**
 * Work handed to another part to run once: a supplier for a lazy value, a click action or the
 * step that follows a finished job. The returned value is used only by suppliers.
 */
public interface DoneCallback {
    Object onDone();
}
