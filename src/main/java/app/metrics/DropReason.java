package app.metrics;

/** Why stored events were dropped without being sent. */
public enum DropReason {
    MAX_RETRIES_REACHED
}
