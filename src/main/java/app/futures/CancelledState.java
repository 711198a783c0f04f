package app.futures;

/** The state of a cancelled future; interrupt tells whether the cancellation asked to interrupt. */
public final class CancelledState {
    public final boolean interrupt;

    public CancelledState(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
