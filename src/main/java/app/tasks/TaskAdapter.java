package app.tasks;

import app.ads.FutureCompleter;
import app.futures.BaseFuture;

import java.util.concurrent.Callable;

/** Kind 4 runs the callable and completes the completer's future with its value or exception. */
public final class TaskAdapter implements Runnable {
    public final Callable callable;
    public final FutureCompleter completer;

    public TaskAdapter(int kind, Callable callable, FutureCompleter completer) {
        this.callable = callable;
        this.completer = completer;
    }

    @Override
    public void run() {
        BaseFuture future = (BaseFuture) completer.target;
        try {
            future.complete(callable.call());
        } catch (Exception e) {
            future.fail(e);
        }
    }
}
