package app.sync;

/** Work that runs as one critical section and may give a result. */
public interface LockedWork {
    Object perform();
}
