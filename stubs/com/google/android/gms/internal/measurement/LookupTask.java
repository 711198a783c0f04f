/*
 * Stand-in for a measurement service lookup task: it puts the looked-up string under "r" in its
 * holder. Variants: 0 the cached app instance id (null until one is made), 1 the current screen
 * name, 3 the GMP app id, 4 the app instance id (made on first use).
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LookupTask implements Runnable {
    private final MeasurementService service;
    private final ResultHolder result;
    private final int variant;

    public LookupTask(MeasurementService service, ResultHolder result, int variant) {
        this.service = service;
        this.result = result;
        this.variant = variant;
    }

    @Override
    public void run() {
        String value;
        if (variant == 1) {
            value = service.getScreenName();
        } else if (variant == 3) {
            value = service.gmpAppId;
        } else {
            value = service.getAppInstanceId(variant == 4);
        }
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        result.send(bundle);
    }
}
