package locks;

/** Guards the shared report encoder, so records are written one at a time. */
public final class ProtoLock {
    public static final Object lock = new Object();

    private ProtoLock() {
    }
}
