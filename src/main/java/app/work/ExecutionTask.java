/*
 * Runs on the scheduler's thread and only moves the task to the wrapper's executor. There the task
 * is wrapped in a SafeRunnable whose mode decides how the shared future is settled.
 */
package app.work;

import app.ads.FutureCompleter;

public final class ExecutionTask implements Runnable {
    public final int mode;
    public final ScheduledExecutorWrapper wrapper;
    public final Runnable task;
    public final FutureCompleter completer;

    public ExecutionTask(ScheduledExecutorWrapper wrapper, Runnable runnable, FutureCompleter completer, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.task = runnable;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // PeriodicSchedule passes 0 for fixed rate and 2 for fixed delay, and
        // EventAttemptTransaction passes 1. These map to SafeRunnable modes 0, 1 and 2 as coded
        // below, so only the one-shot path completes the future on success.
        switch (this.mode) {
            case 0:
                ScheduledExecutorWrapper wrapper = this.wrapper;
                wrapper.getClass();
                SafeRunnable safeRunnable = new SafeRunnable(this.task, this.completer, 0);
                wrapper.executor.execute(safeRunnable);
                return;
            case 1:
                ScheduledExecutorWrapper wrapper2 = this.wrapper;
                wrapper2.getClass();
                SafeRunnable safeRunnable2 = new SafeRunnable(this.task, this.completer, 2);
                wrapper2.executor.execute(safeRunnable2);
                return;
            default:
                ScheduledExecutorWrapper wrapper3 = this.wrapper;
                wrapper3.getClass();
                SafeRunnable safeRunnable3 = new SafeRunnable(this.task, this.completer, 1);
                wrapper3.executor.execute(safeRunnable3);
                return;
        }
    }
}
