/*
 * Stand-in for a small runnable class of the ads SDK that the app's code uses as a worker. Built
 * with a SequentialExecutor, it runs that executor's queued tasks one after another; built with
 * kind 24, it initializes the mobile ads manager with the application.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.work.SequentialExecutor;

import mobileads.MobileAdsManager;

import java.util.logging.Level;

public final class Worker implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public Worker(SequentialExecutor executor) {
        this(0, executor, null);
    }

    public Worker(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                ((MobileAdsManager) target).initialize((Context) argument);
                return;
            default:
                SequentialExecutor executor = (SequentialExecutor) target;
                try {
                    workOnQueue(executor);
                } catch (Error e) {
                    synchronized (executor.queue) {
                        executor.runState = 1;
                    }
                    throw e;
                }
        }
    }

    /**
     * Takes tasks until the queue is empty, then marks the executor idle (1). While it works the
     * state is running (4), and starting bumps sequence so execute knows a worker has begun. A
     * task's RuntimeException is logged and the next task still runs.
     */
    private static void workOnQueue(SequentialExecutor executor) {
        boolean started = false;
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                if (!started) {
                    // Another worker is already draining the queue
                    if (executor.runState == 4) {
                        return;
                    }
                    executor.sequence++;
                    executor.runState = 4;
                    started = true;
                }
                task = (Runnable) executor.queue.poll();
                if (task == null) {
                    executor.runState = 1;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            }
        }
    }
}
