package app.transport;

/** Kind 1 wraps a task in a Runnable of its own, so the very submission can be found in a queue. */
public final class TaskWrapper implements Runnable {
    public final Runnable task;

    public TaskWrapper(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
