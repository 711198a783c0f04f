/* Stand-in for the Google Mobile Ads worker executors: each runs its tasks in order on one daemon thread. */
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final Executor background = create("Ads background");
    public static final Executor secondary = create("Ads secondary");

    private BackgroundExecutor() {
    }

    private static Executor create(String name) {
        return Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
