/*
 * Stand-in for the measurement service's result holder: a task puts its result bundle in, and the
 * caller waits a bounded time for it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle result;

    /** Hands the result to the waiting caller. */
    void send(Bundle bundle) {
        result = bundle;
        done.countDown();
    }

    /** Waits up to the given milliseconds for the result; null when none came in time. */
    public Bundle waitForResult(long waitMillis) {
        try {
            done.await(waitMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The value a result carries under "r", as the given type; null when there is none. */
    public static <T> T getValue(Bundle result, Class<T> type) {
        return result == null ? null : type.cast(result.get("r"));
    }
}
