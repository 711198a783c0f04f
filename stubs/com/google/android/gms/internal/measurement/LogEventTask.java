/* Stand-in for a measurement service task that logs an event (variant 0: logged as given). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    private final MeasurementService service;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(MeasurementService service, String origin, String name, Bundle params, int variant) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        service.logEvent(origin, name, params);
    }
}
