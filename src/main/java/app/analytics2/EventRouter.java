/*
 * Routes analytics events and listener registrations to a measurement handle. logEvent forwards an
 * event only when EventRules accepts its origin, name and parameters, and then runs it as a
 * LogEventTask on the measurement service. getListener stores listeners per origin in a concurrent
 * map. It refuses a second registration for a non-empty origin that already has one, and it only
 * builds wrappers for the "fiam" and "clx" origins.
 */
package app.analytics2;

import app.appset.ObjectBinding;
import app.handles.RegistrationHandle;
import app.internal.Preconditions;
import app.measurement.MeasurementHandle;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Holder;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementService;

import java.util.concurrent.ConcurrentHashMap;

import analytics.EventRules;

public final class EventRouter implements AnalyticsConnector {
    public static volatile EventRouter instance;
    public final ConcurrentHashMap listeners;
    public final MeasurementHandle measurement;

    public EventRouter(MeasurementHandle measurementAPI) {
        Preconditions.checkNotNull(measurementAPI);
        this.measurement = measurementAPI;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle params) {
        if (EventRules.isValidOrigin(origin) && EventRules.isValidEvent(name, params) && EventRules.isAllowed(origin, name, params)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // This changes the caller's Bundle, so the added "_r" value stays in params after
                // the call.
                params.putLong("_r", 1L);
            }
            MeasurementService service = (MeasurementService) this.measurement.api;
            service.getClass();
            service.execute(new LogEventTask(service, origin, name, params, 0));
        }
    }

    /**
     * Returns null when the origin is rejected, already has a registered listener, or is neither
     * "fiam" nor "clx". On success it stores the wrapper under origin and returns a new handle.
     */
    public final RegistrationHandle getListener(String origin, Holder listener) {
        if (EventRules.isValidOrigin(origin)) {
            boolean emptyOrigin = origin.isEmpty();
            ConcurrentHashMap listeners = this.listeners;
            if (!emptyOrigin && listeners.containsKey(origin) && listeners.get(origin) != null) {
                return null;
            }
            boolean fiam = "fiam".equals(origin);
            Object obj = null;
            MeasurementHandle api = this.measurement;
            if (fiam) {
                obj = new ObjectBinding(api, listener);
            } else {
                if ("clx".equals(origin)) {
                    obj = new MeasurementHandle(api, listener);
                }
            }
            if (obj != null) {
                listeners.put(origin, obj);
                return new RegistrationHandle(3);
            }
        }
        return null;
    }
}
