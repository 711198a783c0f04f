/*
 * Scheduled step for a one-shot Callable. When the delay ends, it wraps the callable and completer
 * in a TaskAdapter and hands that to the wrapper's executor.
 */
package app.work;

import app.ads.FutureCompleter;
import app.tasks.TaskAdapter;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final ScheduledExecutorWrapper wrapper;
    public final Callable callable;
    public final FutureCompleter completer;

    public CallableTask(ScheduledExecutorWrapper wrapper, Callable callable, FutureCompleter completer) {
        this.wrapper = wrapper;
        this.callable = callable;
        this.completer = completer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScheduledExecutorWrapper wrapper = this.wrapper;
        wrapper.getClass();
        TaskAdapter adapter = new TaskAdapter(4, this.callable, this.completer);
        // What the scheduler receives as this call's value is the executor's Future for the
        // adapter, not the callable's result.
        return wrapper.executor.submit(adapter);
    }
}
