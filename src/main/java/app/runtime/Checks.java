package app.runtime;

/**
 * Null and equality checks that the app's code makes on parameters, expression values and plain
 * references. The several names are the forms the callers use; each throws NullPointerException.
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

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    /** The value of an expression, such as a platform call, was null. */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
