/*
 * Stand-in for the UMP consent SDK's client: runs consent updates on its background executor and
 * keeps the consent status the last update gave. No region asks for consent here, so an update
 * always finds it not required.
 */
package meta;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MetaClient {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });
    public volatile int consentStatus = STATUS_UNKNOWN;
}
