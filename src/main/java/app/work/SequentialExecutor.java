/*
 * Executor that runs tasks one at a time by putting them on a queue, guarded by that queue's
 * monitor, and submitting a single Worker to the delegate to drain it. runState and sequence are
 * kept under the same lock and record whether a worker still needs scheduling; while one is
 * scheduled or running, new tasks are only queued.
 */
package app.work;

import app.transport.TaskWrapper;
import app.runtime.Checks;

import com.google.android.gms.internal.ads.Worker;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public long sequence = 0;
    public int runState = 1;
    public final ArrayDeque queue = new ArrayDeque();
    public final Worker workerRunner = new Worker(this);

    public SequentialExecutor(Executor executor) {
        Checks.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        TaskWrapper wrapped = null;
        try {
            Checks.checkNotNull(runnable);
            long submittedSequence = 0;
            synchronized (this.queue) {
                int state = this.runState;
                // A worker is already scheduled or running, so the task only joins the queue
                if (state == 4 || state == 3) {
                    this.queue.add(runnable);
                    return;
                }
                // Remembered so the later state change can tell whether the sequence moved on
                // while the lock was released.
                submittedSequence = this.sequence;
                TaskWrapper task = new TaskWrapper(runnable, 1);
                this.queue.add(task);
                this.runState = 2;
                wrapped = task;
            }
            try {
                this.delegate.execute(this.workerRunner);
                if (this.runState == 2) {
                    synchronized (this.queue) {
                        // Moves to state 3 only if the sequence still matches and the state is
                        // still 2; otherwise a change made meanwhile under the lock is kept.
                        if (this.sequence == submittedSequence && this.runState == 2) {
                            this.runState = 3;
                        }
                    }
                }
            } catch (Error | RuntimeException e) {
                Throwable failure = e;
                synchronized (this.queue) {
                    int state = this.runState;
                    boolean removed = true;
                    // removed ends up true only when the state is still 1 or 2 and this
                    // submission's wrapper was still queued and has now been taken out.
                    if (!(state == 1 || state == 2) || !this.queue.removeLastOccurrence(wrapped)) {
                        removed = false;
                    }
                    // A RejectedExecutionException is swallowed only when the wrapper was already
                    // gone from the queue. Any other failure, or a rejection whose task was
                    // removed, is rethrown to the caller.
                    if (!(failure instanceof RejectedExecutionException) || removed) {
                        throw failure;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }

    /**
     * Lets the catch-all rethrow any Throwable unchanged without declaring it. The return type
     * exists only so call sites can write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
