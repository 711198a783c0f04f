package app.ads;

/** A completer: kind 7 holds, in target, the future that a scheduled task's outcome completes. */
public final class AdRequestBuilder {
    public final Object target;

    public AdRequestBuilder(int kind, Object target) {
        this.target = target;
    }
}
