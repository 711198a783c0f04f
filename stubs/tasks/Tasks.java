/* Stand-in for the Google Play task executors: listeners run on the main thread by default. */
package tasks;

import shared.TaskExecutor;

public final class Tasks {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    private Tasks() {
    }
}
