/*
 * Tests a wrapper that times tasks on a scheduled executor but runs them on a separate plain
 * executor, along with SequentialExecutor and the executors that MultiTypeHandler hands out. Each
 * test instance builds its own single-thread executor and single-thread scheduler and wraps both,
 * so state is not shared between tests. The tests check that results and failures reach the
 * returned futures, that periodic runs end at their first failure, that cancelling reaches the
 * scheduler's own future, that submission order survives a thread pool and thrown exceptions, and
 * which handler kinds share executors.
 */
package app.work;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.internal.dispatch.MultiTypeHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduledWorkTest {
    /**
     * Counts threads made by the executor's factory. A single-thread executor replaces its worker
     * when a task's exception escapes it, so this count shows whether a run rethrew.
     */
    private final AtomicInteger threadsMade = new AtomicInteger();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "executor");
        // The empty handler stops a dying worker from printing the rethrown failure through the
        // default handler.
        thread.setUncaughtExceptionHandler((t, e) -> { });
        threadsMade.incrementAndGet();
        return thread;
    });
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final ScheduledExecutorWrapper wrapper = new ScheduledExecutorWrapper(executor, scheduler);

    /**
     * Waits up to 30 s, requires the future to fail with ExecutionException, and returns the
     * cause's message so callers can compare it with the text that was thrown; a future that
     * completes normally fails the assertion instead.
     */
    private static String failure(ScheduledFuture<?> future) {
        return assertThrows(ExecutionException.class, () -> future.get(30, SECONDS)).getCause().getMessage();
    }

    @Test
    public void scheduledTasksRunOnTheExecutorAndCompleteTheirFutures() throws Exception {
        // Written from the executor thread and read on the test thread, hence a concurrent list.
        List<String> threads = new CopyOnWriteArrayList<>();
        Runnable runnable = () -> threads.add(Thread.currentThread().getName());
        // A Runnable completes its future with null; the single entry "executor" shows it ran once
        // on the executor's thread, not on the scheduler's.
        assertNull(wrapper.schedule(runnable, 5, MILLISECONDS).get(30, SECONDS));
        assertEquals(Collections.singletonList("executor"), threads);
        assertEquals("executor", wrapper.schedule(() -> Thread.currentThread().getName(), 5, MILLISECONDS).get(30, SECONDS));

        // An unchecked exception from a Runnable and a checked IOException from a Callable must
        // both surface as the cause of ExecutionException.
        Runnable failing = () -> { throw new IllegalStateException("runnable"); };
        assertEquals("runnable", failure(wrapper.schedule(failing, 5, MILLISECONDS)));
        assertEquals("callable", failure(wrapper.schedule(() -> { throw new IOException("callable"); }, 5, MILLISECONDS)));
    }

    @Test
    public void periodicRunsStopAtTheFirstFailure() throws Exception {
        // Mode 0 uses fixed rate and mode 1 fixed delay; both get the same task, 10 ms delay and
        // 50 ms period.
        for (int mode = 0; mode < 2; mode++) {
            AtomicInteger runs = new AtomicInteger();
            Runnable task = () -> {
                // Runs one and two succeed, so the future must stay pending across two good runs
                // before failing with "third" after about 110 ms.
                if (runs.incrementAndGet() == 3) {
                    throw new IllegalStateException("third");
                }
            };
            ScheduledFuture<?> future = mode == 0
                    ? wrapper.scheduleAtFixedRate(task, 10, 50, MILLISECONDS)
                    : wrapper.scheduleWithFixedDelay(task, 10, 50, MILLISECONDS);
            assertEquals("third", failure(future));
            // The failed run has cancelled the delegate, so no new run is timed
            drain(executor);
            drain(scheduler);
            drain(executor);
            // The returned future is a DelegatingScheduledFuture; its field is the scheduler's
            // future, which the failed run must have cancelled.
            assertTrue(((DelegatingScheduledFuture) future).future.isCancelled());
        }
        // Only the fixed-rate run rethrows: it ended the executor's first thread
        assertEquals(2, threadsMade.get());
    }

    /**
     * Both services have one thread, so once the empty task finishes, all work queued ahead of it
     * has finished too.
     */
    private static void drain(ExecutorService service) throws Exception {
        service.submit(() -> { }).get(30, SECONDS);
    }

    @Test
    public void cancellingReachesTheDelegateInterruptingOnlyWhenAsked() throws Exception {
        // Runs once without interruption and once with it.
        for (boolean interrupt : new boolean[] {false, true}) {
            CountDownLatch started = new CountDownLatch(1);
            CountDownLatch release = new CountDownLatch(1);
            AtomicBoolean interrupted = new AtomicBoolean();
            // The lambda ignores the completer and returns the scheduler's future for a task that
            // signals it has started and then blocks, recording whether it was interrupted.
            DelegatingScheduledFuture future = new DelegatingScheduledFuture(completer -> scheduler.schedule(() -> {
                started.countDown();
                try {
                    release.await(30, SECONDS);
                } catch (InterruptedException e) {
                    interrupted.set(true);
                }
            }, 0, MILLISECONDS));
            // Waiting for the start makes cancel hit a task that is running, so an interrupt has a
            // thread to reach.
            assertTrue(started.await(30, SECONDS));
            assertTrue(future.cancel(interrupt));
            // Unblocks the task in the non-interrupting round so the scheduler thread is free
            // before draining.
            release.countDown();
            // Ensures the task has finished before its interrupted flag is read.
            drain(scheduler);
            assertEquals(interrupt, interrupted.get());
            assertTrue(future.future.isCancelled());
            // The wrapper's own get must report the cancellation too.
            assertThrows(CancellationException.class, future::get);
        }
    }

    @Test
    public void sequentialExecutorKeepsSubmissionOrderPastFailures() throws Exception {
        // Four pool threads could run tasks side by side, so order and exclusion come only from
        // SequentialExecutor.
        SequentialExecutor sequential = new SequentialExecutor(Executors.newFixedThreadPool(4));
        List<Integer> submitted = new ArrayList<>();
        List<Integer> ran = new CopyOnWriteArrayList<>();
        AtomicInteger running = new AtomicInteger();
        // 200 = 4 submitting threads × 50 tasks each.
        CountDownLatch finished = new CountDownLatch(200);
        for (int s = 0; s < 4; s++) {
            new Thread(() -> {
                for (int i = 0; i < 50; i++) {
                    // The lock makes numbering and execute a single step, so the submitted list is
                    // the exact order in which execute was called across the four threads.
                    synchronized (submitted) {
                        int task = submitted.size();
                        submitted.add(task);
                        sequential.execute(() -> {
                            // Records the task number only while no other task runs; any overlap
                            // records -1 and makes ran differ from submitted.
                            ran.add(running.incrementAndGet() == 1 ? task : -1);
                            running.decrementAndGet();
                            // Counted down before the throw, so failing tasks still count; ran.add
                            // comes first, so ran is complete once the latch opens.
                            finished.countDown();
                            // Tasks 0, 50, 100 and 150 throw, and every later task must still run
                            // in order.
                            if (task % 50 == 0) {
                                throw new IllegalStateException("task " + task);
                            }
                        });
                    }
                }
            }).start();
        }
        assertTrue(finished.await(30, SECONDS));
        // One task at a time, in submission order
        assertEquals(submitted, ran);
    }

    @Test
    public void componentExecutorsAreSharedAndKind13RunsOnTheMainThread() {
        // Handlers of kinds 10, 11 and 12 each produce a ScheduledExecutorWrapper.
        ScheduledExecutorWrapper background = (ScheduledExecutorWrapper) new MultiTypeHandler(10).create(null);
        ScheduledExecutorWrapper blocking = (ScheduledExecutorWrapper) new MultiTypeHandler(11).create(null);
        ScheduledExecutorWrapper lightweight = (ScheduledExecutorWrapper) new MultiTypeHandler(12).create(null);
        // A second handler of kind 10 returns the same instance, so kind 10 is shared beyond a
        // single handler.
        assertSame(background, new MultiTypeHandler(10).create(null));
        assertNotSame(background, blocking);
        // Kinds 11 and 12 are different wrappers over the same scheduler.
        assertSame(blocking.scheduler, lightweight.scheduler);

        List<Boolean> onMainThread = new ArrayList<>();
        // Kind 13 yields a plain Executor whose tasks are posted to the main looper.
        Executor main = (Executor) new MultiTypeHandler(13).create(null);
        main.execute(() -> onMainThread.add(Looper.myLooper() == Looper.getMainLooper()));
        // Posted work runs only when the main looper is idled, so the list is empty until this
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), onMainThread);
    }
}
