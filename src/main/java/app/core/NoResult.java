package app.core;

/** The value a suspend block starts with and returns when it has nothing to give back. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
