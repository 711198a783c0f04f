/*
 * Forwards measurement events to one of two sinks, chosen by the kind given at construction. Kind
 * 0 passes only event names found in the binding's tracked set, renamed through EventNameFilter,
 * as message 2. Any other kind passes each event that is not ignored and whose str argument is
 * non-null, with its name, timestamp and parameters, as message 3.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Holder;

import java.util.HashSet;

import app.appset.ObjectBinding;
import eventsets.EventConfig;
import measurement.EventListener;
import measurement.EventNameFilter;
import app.measurement.MeasurementHandle;

/**
 * Serves two targets picked by kind: 0 expects an ObjectBinding as target, and any other
 * value expects a MeasurementHandle. A wrong pairing fails the casts below.
 */
public final class EventForwarder implements EventListener {
    public final int kind;
    public final Object target;

    public EventForwarder(int i, Object obj) {
        this.kind = i;
        target = obj;
    }

    /**
     * j is sent as the timestamp, bundle as the parameters and str2 as the event name; str is only
     * tested for null.
     */
    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        String str3;
        Bundle bundle2;
        Object obj = target;
        switch (kind) {
            case 0:
                // Forwards tracked events under their translated name
                ObjectBinding binding = (ObjectBinding) obj;
                HashSet trackedEvents = (HashSet) binding.trackedEvents;
                if (trackedEvents.contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    EventConfig ignoredEvents = AnalyticsEvents.ignoredEvents;
                    // When translate returns null, the original name is sent unchanged.
                    String translated = EventNameFilter.translate(str2, EventNameFilter.sourceNames, EventNameFilter.targetNames);
                    if (translated != null) {
                        str3 = translated;
                    } else {
                        str3 = str2;
                    }
                    bundle3.putString("events", str3);
                    ((Holder) binding.eventSink).onMessage(2, bundle3);
                    return;
                }
                return;
            default:
                // Forwards every event that is not ignored, with its parameters
                if (str != null) {
                    if (!AnalyticsEvents.ignoredEvents.contains(str2)) {
                        bundle2 = new Bundle();
                        bundle2.putString("name", str2);
                        bundle2.putLong("timestampInMillis", j);
                        bundle2.putBundle("params", bundle);
                        ((Holder) ((MeasurementHandle) obj).eventSink).onMessage(3, bundle2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
