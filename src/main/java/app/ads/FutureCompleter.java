package app.ads;

/** A completer: kind 7 holds, in target, the future that a scheduled task's outcome completes. */
public final class FutureCompleter {
    public final Object target;

    public FutureCompleter(int kind, Object target) {
        this.target = target;
    }
}
