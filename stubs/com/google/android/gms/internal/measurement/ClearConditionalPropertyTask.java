/* Stand-in for a measurement service task that ends the conditional user property an origin set. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class ClearConditionalPropertyTask implements Runnable {
    private final MeasurementService service;
    private final String origin;
    private final String name;

    public ClearConditionalPropertyTask(MeasurementService service, String origin, String name, Bundle params) {
        this.service = service;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public void run() {
        service.clearConditionalProperty(origin, name);
    }
}
