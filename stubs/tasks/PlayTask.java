/*
 * Stand-in for the Google Play task type (Play Core and Play services): the outcome of an
 * asynchronous call, a result or an exception set once, with listeners run on their executor.
 */
package tasks;

import callbacks.ErrorLogger;
import results.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PlayTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Runs the listener with the result once the task succeeds. */
    public void addOnSuccessListener(Executor executor, ResultCallback listener) {
        whenComplete(executor, () -> {
            if (exception == null) {
                listener.onError(result);
            }
        });
    }

    /** Runs the listener with the exception once the task fails. */
    public void addOnFailureListener(Executor executor, ErrorLogger listener) {
        whenComplete(executor, () -> {
            if (exception != null) {
                listener.logError(exception);
            }
        });
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                waiting.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    private void finish(Object value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
