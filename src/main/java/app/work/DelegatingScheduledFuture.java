/*
 * Future that wraps a ScheduledFuture obtained from a TaskScheduler. It delegates delay and
 * ordering to that future and cancels it once this future is done.
 */
package app.work;

import app.ads.FutureCompleter;
import app.futures.BaseFuture;
import app.futures.CancelledState;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends BaseFuture implements ScheduledFuture {
    public final ScheduledFuture future;

    public DelegatingScheduledFuture(TaskScheduler scheduler) {
        // The scheduled task is given a completer built around this instance; SafeRunnable later
        // casts the completer's target back to complete or fail it.
        this.future = scheduler.schedule(new FutureCompleter(7, this));
    }

    @Override // app.futures.BaseFuture
    public final void afterDone() {
        Object obj = this.state;
        // Runs on every kind of completion, so a repeating schedule stops once this future fails
        // or is cancelled. An interrupt is requested only when a cancel asked for one.
        this.future.cancel(obj instanceof CancelledState ? ((CancelledState) obj).interrupt : false);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        ScheduledFuture scheduledFuture = this.future;
        return scheduledFuture.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
