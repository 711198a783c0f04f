/*
 * Runs tasks according to mode. Modes 0 and 1, and any unknown mode, run inline on the calling
 * thread. Mode 2 starts a new thread per task, and mode 3 posts to MainThread.handler().
 */
package app.analytics2;

import java.util.concurrent.Executor;

import app.threads.MainThread;

public final class ThreadingExecutor implements Executor {
    public final int mode;

    public ThreadingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                new Thread(runnable).start();
                return;
            case 3:
                MainThread.handler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
