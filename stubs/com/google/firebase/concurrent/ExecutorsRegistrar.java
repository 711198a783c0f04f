/*
 * Stand-in for the Firebase executors registrar: its shared background (a), blocking (b) and
 * lightweight (c) executors, each made on first use, all timed by one scheduler thread.
 */
package com.google.firebase.concurrent;

import app.work.ScheduledExecutorWrapper;

import components.ExecutorHolder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private static final ExecutorHolder scheduler = new ExecutorHolder(Executors::newSingleThreadScheduledExecutor);
    public static final ExecutorHolder a = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newFixedThreadPool(4), (ScheduledExecutorService) scheduler.get()));
    public static final ExecutorHolder b = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newCachedThreadPool(), (ScheduledExecutorService) scheduler.get()));
    public static final ExecutorHolder c = new ExecutorHolder(
            () -> new ScheduledExecutorWrapper(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())),
                    (ScheduledExecutorService) scheduler.get()));

    private ExecutorsRegistrar() {
    }
}
