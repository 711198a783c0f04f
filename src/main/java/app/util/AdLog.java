package app.util;

/** Argument checks. */
public final class AdLog {
    private AdLog() {
    }

    /** Gives the reference, or throws NullPointerException when it is null. */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
