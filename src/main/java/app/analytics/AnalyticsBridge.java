/*
 * Adapts the analytics service interface onto one MeasurementService held in measurement. Calls
 * that change state wrap that instance and their arguments in a task object and pass it to
 * measurement.execute. Simple queries return whatever the service's matching methods give back.
 * The four string lookups instead build a g0_2 task around a fresh I_2 holder, hand it to
 * execute, and then read a String out of that same holder through I_2.b0.
 */
package app.analytics;

import app.measurement.AnalyticsService;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.MeasurementService;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsService {
    public final MeasurementService measurement;

    public AnalyticsBridge(MeasurementService measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void setUserId(String userId) {
        // The trailing 1 selects this variant of d0_2; removeUserId builds the same task with 0.
        measurement.execute(new d0_2(measurement, userId, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        measurement.execute(new b0_2(measurement, origin, name, params, 0));
    }

    @Override
    public final List getUserProperties(String origin, String namePrefix) {
        return measurement.getConditionalProperties(origin, namePrefix);
    }

    @Override
    public final Map getUserPropertyMap(String origin, String namePrefix, boolean includeInternal) {
        return measurement.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        measurement.execute(new a0_2(measurement, bundle, 0));
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        measurement.execute(new j0_2(measurement, origin, name, params));
    }

    @Override
    public final String getAppInstanceId() {
        // A new holder is made on every call, so two lookups never share a result. The g0_2
        // variant codes are 4 here, 1 for the screen name, 3 for the GMP app id and 0 for the
        // cached app instance id.
        I_2 result = new I_2();
        measurement.execute(new g0_2(measurement, result, 4));
        return (String) I_2.b0(result.P(500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        I_2 result = new I_2();
        measurement.execute(new g0_2(measurement, result, 1));
        // The screen name lookup passes 50 to P, where the other three string lookups pass 500.
        return (String) I_2.b0(result.P(50L), String.class);
    }

    @Override
    public final long getCurrentTimeMillis() {
        return measurement.currentTimeMillis();
    }

    @Override
    public final String getGmpAppId() {
        I_2 result = new I_2();
        measurement.execute(new g0_2(measurement, result, 3));
        return (String) I_2.b0(result.P(500L), String.class);
    }

    @Override
    public final String getCachedAppInstanceId() {
        I_2 result = new I_2();
        measurement.execute(new g0_2(measurement, result, 0));
        return (String) I_2.b0(result.P(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String s) {
        return measurement.getMaxUserProperties(s);
    }

    @Override
    public final void removeUserId(String userId) {
        measurement.execute(new d0_2(measurement, userId, 0));
    }

}
