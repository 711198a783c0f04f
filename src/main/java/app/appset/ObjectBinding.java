package app.appset;

import com.google.android.gms.internal.ads.Holder;
import com.google.android.gms.internal.measurement.MeasurementService;

import java.util.HashSet;

import analytics.EventForwarder;
import app.measurement.MeasurementHandle;

/**
 * Binds objects together for a caller. A screen keeps two of its views (kind 6: the start
 * screen's buttons; its root is not kept). The "fiam" analytics listener keeps the events it
 * tracks and the sink they go to, and registers an EventForwarder (kind 0) with the measurement
 * service when made.
 */
public final class ObjectBinding {
    public final Object second;
    public final Object third;
    public final Object trackedEvents;
    public final Object eventSink;

    public ObjectBinding(Object first, Object second, Object third, int kind) {
        this.second = second;
        this.third = third;
        this.trackedEvents = null;
        this.eventSink = null;
    }

    public ObjectBinding(MeasurementHandle api, Holder eventSink) {
        this.second = null;
        this.third = null;
        this.trackedEvents = new HashSet<String>();
        this.eventSink = eventSink;
        ((MeasurementService) api.api).addListener(new EventForwarder(0, this));
    }
}
