/*
 * Completes a future once, from whichever thread first calls complete, fail or cancel, and makes
 * get callers wait on a one-shot latch until then. The first outcome is stored under the object's
 * lock. The latch is then released and afterDone runs outside the lock, on that thread. get turns
 * a cancellation into CancellationException and a failure into ExecutionException carrying its
 * cause.
 */
package app.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is completed from outside. state is null while pending, then holds the value, a
 * failure or a CancelledState; only the first outcome counts, and afterDone runs once after it.
 */
public abstract class BaseFuture implements Future {
    /**
     * Stands for a completed null value, because a null state means pending; outcome turns it back
     * into null.
     */
    private static final Object NULL = new Object();
    public volatile Object state;
    private final CountDownLatch done = new CountDownLatch(1);

    public boolean complete(Object value) {
        return finish(value == null ? NULL : value);
    }

    public boolean fail(Throwable cause) {
        return finish(new Failure(cause));
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return finish(new CancelledState(interrupt));
    }

    private boolean finish(Object outcome) {
        synchronized (this) {
            // A later complete, fail or cancel returns false and changes nothing, so a cancelled
            // future stays cancelled.
            if (state != null) {
                return false;
            }
            state = outcome;
        }
        // Released only after state is set, so every waiting get sees the outcome when it wakes.
        done.countDown();
        afterDone();
        return true;
    }

    /** Runs once when the future is done, on the thread that finished it. */
    public void afterDone() {
    }

    @Override
    public boolean isCancelled() {
        return state instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return state != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A timeout throws without touching state, and the future can still be completed
        // afterwards.
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object outcome = state;
        if (outcome instanceof CancelledState) {
            throw new CancellationException();
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).cause);
        }
        return outcome == NULL ? null : outcome;
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
