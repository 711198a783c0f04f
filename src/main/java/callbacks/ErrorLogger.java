package callbacks;

/** Receives the exception a failed task or request hands on. */
public interface ErrorLogger {
    void logError(Exception exception);
}
