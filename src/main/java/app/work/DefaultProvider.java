package app.work;

import app.analytics2.ThreadingExecutor;

import java.util.concurrent.Executor;

/** The UI-thread executor component: runs each task on the main thread. */
public final class DefaultProvider {
    public static final Executor INSTANCE = new ThreadingExecutor(3);

    private DefaultProvider() {
    }
}
