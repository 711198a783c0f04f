/*
 * Stand-in for the UMP consent information of the app: the client that runs consent updates, and
 * the listeners told when an update ends.
 */
package meta;

public final class MetaSession {
    public final Object lock = new Object();
    public final MetaClient client;

    MetaSession(MetaClient client) {
        this.client = client;
    }

    /** Told on the main thread that the consent information is up to date. */
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told on the main thread that the consent information could not be updated. */
    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
