/*
 * Adapts an ExecutorService and a ScheduledExecutorService into one ScheduledExecutorService.
 * Delayed and periodic calls build an EventAttemptTransaction or PeriodicSchedule that holds this
 * wrapper and the timing, wrapped in a DelegatingScheduledFuture. Every other call, from execute
 * to invokeAny, goes to executor unchanged.
 */
package app.work;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A ScheduledExecutorService whose tasks all run on executor; scheduler only times them. Scheduled
 * tasks report through a DelegatingScheduledFuture, and cancelling it cancels the timing.
 */
public final class ScheduledExecutorWrapper implements ScheduledExecutorService {
    /**
     * Runs the task bodies and answers every non-scheduling call, including the lifecycle ones.
     */
    public final ExecutorService executor;
    /**
     * Nothing in this class calls scheduler directly; the schedule objects receive this wrapper
     * and, through it, both fields.
     */
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The last argument is 0 here and 1 in the Callable overload below, which is the only
        // difference between the two calls.
        return new DelegatingScheduledFuture(new EventAttemptTransaction(this, command, delay, unit, 0));
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new EventAttemptTransaction(this, callable, delay, unit, 1));
    }

    /** Runs until cancelled or until a run throws; the exception fails the future. */
    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Passes kind 0 for fixed rate. scheduleWithFixedDelay passes 1 to the same
        // PeriodicSchedule, with its delay in the period slot.
        return new DelegatingScheduledFuture(new PeriodicSchedule(this, command, initialDelay, period, unit, 0));
    }

    /** Runs until cancelled or until a run throws; the exception fails the future. */
    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new PeriodicSchedule(this, command, initialDelay, delay, unit, 1));
    }

    @Override
    public void execute(Runnable command) {
        // Runs on executor at once, with no scheduling, so scheduler is not involved.
        executor.execute(command);
    }

    @Override
    public void shutdown() {
        // The lifecycle calls reach executor only; none of them shuts down, awaits or checks
        // scheduler.
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        // Submissions, invokeAll and invokeAny return executor's own futures, not a
        // DelegatingScheduledFuture.
        return executor.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return executor.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return executor.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return executor.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(tasks, timeout, unit);
    }
}
