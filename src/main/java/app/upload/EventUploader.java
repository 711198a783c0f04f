package app.upload;

import app.storage.EventDatabase;

/** Sends stored events: the store they come from and the clock that times the next call. */
public final class EventUploader {
    public final EventDatabase eventStore;
    public final Clock clock;

    public EventUploader(EventDatabase eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }

    /** Gives the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
