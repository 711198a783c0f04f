package app.work;

import app.ads.AdRequestBuilder;
import app.tasks.TaskAdapter;

import java.util.concurrent.Callable;

/**
 * Runs on the scheduler and submits the callable to wrapper.executor through TaskAdapter. It
 * returns the executor's Future, not the callable's value.
 */
public final class CallableTask implements Callable {
    public final ScheduledExecutorWrapper wrapper;
    public final Callable callable;
    public final AdRequestBuilder completer;

    public CallableTask(ScheduledExecutorWrapper wrapper, Callable callable, AdRequestBuilder adRequestBuilder) {
        this.wrapper = wrapper;
        this.callable = callable;
        this.completer = adRequestBuilder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScheduledExecutorWrapper wrapper = this.wrapper;
        wrapper.getClass();
        TaskAdapter adapter = new TaskAdapter(4, this.callable, this.completer);
        return wrapper.executor.submit(adapter);
    }
}
