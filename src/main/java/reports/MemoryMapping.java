package reports;

/** A binary mapped into the process: where it starts, its size, name and optional uuid. */
public final class MemoryMapping {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryMapping(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
