package app.results;

/** Outcomes handed between suspend blocks: a plain value, or a Failure holding the exception. */
public final class Results {
    private Results() {
    }

    /** A failed outcome. */
    public static final class Failure {
        public final RuntimeException exception;

        Failure(RuntimeException exception) {
            this.exception = exception;
        }
    }

    public static Object failure(RuntimeException exception) {
        return new Failure(exception);
    }

    /** Throws the exception of a failed outcome; any other value passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ((Failure) result).exception;
        }
    }
}
