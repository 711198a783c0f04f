/*
 * Runs a task on the executor and settles the shared DelegatingScheduledFuture, reached through
 * the completer's target, according to mode.
 */
package app.work;

import app.ads.FutureCompleter;

public final class SafeRunnable implements Runnable {
    // 0 fails the future and rethrows, 1 only fails it, otherwise the future is completed on success
    public final int mode;
    public final Runnable task;
    public final FutureCompleter completer;

    public SafeRunnable(Runnable runnable, FutureCompleter completer, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only Exception is caught in every mode; an Error from the task propagates and leaves the
        // future unsettled.
        switch (this.mode) {
            case 0:
                Runnable runnable = this.task;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((DelegatingScheduledFuture) this.completer.target).fail(e);
                    // Rethrown after the future is failed, so the exception also reaches the
                    // executor thread.
                    throw e;
                }
            case 1:
                Runnable runnable2 = this.task;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e2) {
                    ((DelegatingScheduledFuture) this.completer.target).fail(e2);
                    // Swallowed once it is recorded, so the executor sees a normal return.
                    return;
                }
            default:
                Runnable runnable3 = this.task;
                try {
                    // Only a normal return completes the future, and its value is null; the task's
                    // own output is not kept.
                    runnable3.run();
                    ((DelegatingScheduledFuture) completer.target).complete(null);
                    return;
                } catch (Exception e3) {
                    ((DelegatingScheduledFuture) completer.target).fail(e3);
                    return;
                }
        }
    }
}
