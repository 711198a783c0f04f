/* Stand-in for a measurement service task that sets a conditional user property (variant 0). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class SetConditionalPropertyTask implements Runnable {
    private final MeasurementService service;
    private final Bundle property;

    public SetConditionalPropertyTask(MeasurementService service, Bundle property, int variant) {
        this.service = service;
        this.property = property;
    }

    @Override
    public void run() {
        service.setConditionalProperty(property);
    }
}
