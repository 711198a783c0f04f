/*
 * Stand-in for the Google Play task helpers: listeners run on the main thread by default, and
 * forException gives a task that has already failed with the given exception.
 */
package tasks;

import shared.TaskExecutor;

public final class Tasks {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    private Tasks() {
    }

    public static PlayTask forException(Exception exception) {
        PlayTask task = new PlayTask();
        task.setException(exception);
        return task;
    }
}
