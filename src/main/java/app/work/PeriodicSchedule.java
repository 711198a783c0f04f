/*
 * Repeating TaskScheduler: mode 0 schedules the runnable at a fixed rate, and any other mode with
 * a fixed delay between runs. Each tick runs an ExecutionTask on the wrapper's scheduler, and that
 * task passes the runnable on to the wrapper's executor.
 */
package app.work;

import app.ads.FutureCompleter;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicSchedule implements TaskScheduler {
    public final int mode;
    public final ScheduledExecutorWrapper wrapper;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicSchedule(ScheduledExecutorWrapper wrapper, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override // app.work.TaskScheduler
    public final ScheduledFuture schedule(FutureCompleter completer) {
        switch (this.mode) {
            case 0:
                ScheduledExecutorWrapper fixedRateWrapper = this.wrapper;
                fixedRateWrapper.getClass();
                // This chain ends in a SafeRunnable that fails the future on an exception but
                // never completes it. The future therefore stays pending until it fails or is
                // cancelled.
                ExecutionTask executionTask = new ExecutionTask(fixedRateWrapper, this.task, completer, 0);
                long firstDelay = this.initialDelay;
                long rate = this.period;
                TimeUnit timeUnit = this.unit;
                return fixedRateWrapper.scheduler.scheduleAtFixedRate(executionTask, firstDelay, rate, timeUnit);
            default:
                ScheduledExecutorWrapper fixedDelayWrapper = this.wrapper;
                fixedDelayWrapper.getClass();
                // The scheduler times only the hand-off to the executor, so the gap counts from
                // that hand-off and not from the end of the runnable. A slow runnable is therefore
                // not kept a full gap apart from the next one.
                ExecutionTask executionTask2 = new ExecutionTask(fixedDelayWrapper, this.task, completer, 2);
                long startDelay = this.initialDelay;
                long gap = this.period;
                TimeUnit timeUnit2 = this.unit;
                return fixedDelayWrapper.scheduler.scheduleWithFixedDelay(executionTask2, startDelay, gap, timeUnit2);
        }
    }
}
