package app.runtime;

/**
 * Null and equality checks that the app's code makes on parameters, expression values and plain
 * references; each throws NullPointerException.
 */
public final class Checks {
    private Checks() {
    }

    /** A parameter declared non-null was null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The value of an expression, such as a platform call, was null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
