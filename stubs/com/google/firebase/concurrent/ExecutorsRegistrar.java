/*
 * Stand-in for the Firebase executors registrar: its shared background, blocking and lightweight
 * executors, each made on first use, all timed by one scheduler thread.
 */
package com.google.firebase.concurrent;

import app.work.ScheduledExecutorWrapper;

import components.ExecutorHolder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private static final ExecutorHolder scheduler = new ExecutorHolder(Executors::newSingleThreadScheduledExecutor);
    public static final ExecutorHolder BG_EXECUTOR = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newFixedThreadPool(4), (ScheduledExecutorService) scheduler.get()));
    public static final ExecutorHolder BLOCKING_EXECUTOR = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newCachedThreadPool(), (ScheduledExecutorService) scheduler.get()));
    public static final ExecutorHolder LITE_EXECUTOR = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())),
                    (ScheduledExecutorService) scheduler.get()));

    private ExecutorsRegistrar() {
    }
}
