/* Stand-in for a measurement service task that sets a conditional user property (variant 0). */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a0_2 implements Runnable {
    private final MeasurementService service;
    private final Bundle property;

    public a0_2(MeasurementService service, Bundle property, int variant) {
        this.service = service;
        this.property = property;
    }

    @Override
    public void run() {
        service.setConditionalProperty(property);
    }
}
