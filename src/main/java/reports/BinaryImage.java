package reports;

/** The build id of a native library for one architecture. */
public final class BinaryImage {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BinaryImage(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
