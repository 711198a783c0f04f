package app.measurement;

import com.google.android.gms.internal.ads.Holder;
import com.google.android.gms.internal.measurement.MeasurementService;

import analytics.EventForwarder;

/**
 * A handle on the measurement service (api). The router holds one for the service itself; the
 * "clx" listener binding holds the same service with the sink its events go to, and registers an
 * EventForwarder (kind 1) with the service when made.
 */
public final class MeasurementHandle {
    public final Object api;
    public final Object eventSink;

    public MeasurementHandle(MeasurementService api) {
        this.api = api;
        this.eventSink = null;
    }

    public MeasurementHandle(MeasurementHandle measurement, Holder eventSink) {
        this.api = measurement.api;
        this.eventSink = eventSink;
        ((MeasurementService) api).addListener(new EventForwarder(1, this));
    }
}
