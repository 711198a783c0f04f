/*
 * Stand-in for the Play in-app update options: which kind of update flow is asked for.
 */
package updates;

public final class UpdateOptions {
    /** The flow that blocks the app until the update is installed. */
    public static final int IMMEDIATE = 1;
    public final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    /** The app's options: an immediate update. */
    public static UpdateOptions defaults() {
        return new UpdateOptions(IMMEDIATE);
    }
}
