/*
 * Adapts the analytics service interface onto one MeasurementService held in measurement. Calls
 * that change state wrap that instance and their arguments in a task object and pass it to
 * measurement.execute. Simple queries return whatever the service's matching methods give back.
 * The four string lookups instead build a LookupTask around a fresh ResultHolder, hand it to
 * execute, and then read a String out of that same holder through ResultHolder.getValue.
 */
package app.analytics;

import app.measurement.AnalyticsService;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ClearConditionalPropertyTask;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.LookupTask;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.google.android.gms.internal.measurement.ResultHolder;
import com.google.android.gms.internal.measurement.SetConditionalPropertyTask;
import com.google.android.gms.internal.measurement.UserIdTask;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsService {
    public final MeasurementService measurement;

    public AnalyticsBridge(MeasurementService measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void setUserId(String userId) {
        // The trailing 1 picks this variant of UserIdTask; removeUserId builds it with 0.
        measurement.execute(new UserIdTask(measurement, userId, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        measurement.execute(new LogEventTask(measurement, origin, name, params, 0));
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
        measurement.execute(new SetConditionalPropertyTask(measurement, bundle, 0));
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        measurement.execute(new ClearConditionalPropertyTask(measurement, origin, name, params));
    }

    @Override
    public final String getAppInstanceId() {
        // A new holder is made on every call, so two lookups never share a result. The LookupTask
        // variant codes are 4 here, 1 for the screen name, 3 for the GMP app id and 0 for the
        // cached app instance id.
        ResultHolder result = new ResultHolder();
        measurement.execute(new LookupTask(measurement, result, 4));
        return ResultHolder.getValue(result.waitForResult(500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        ResultHolder result = new ResultHolder();
        measurement.execute(new LookupTask(measurement, result, 1));
        // The screen name lookup passes 50 to waitForResult; the other three lookups pass 500.
        return ResultHolder.getValue(result.waitForResult(50L), String.class);
    }

    @Override
    public final long getCurrentTimeMillis() {
        return measurement.currentTimeMillis();
    }

    @Override
    public final String getGmpAppId() {
        ResultHolder result = new ResultHolder();
        measurement.execute(new LookupTask(measurement, result, 3));
        return ResultHolder.getValue(result.waitForResult(500L), String.class);
    }

    @Override
    public final String getCachedAppInstanceId() {
        ResultHolder result = new ResultHolder();
        measurement.execute(new LookupTask(measurement, result, 0));
        return ResultHolder.getValue(result.waitForResult(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String s) {
        return measurement.getMaxUserProperties(s);
    }

    @Override
    public final void removeUserId(String userId) {
        measurement.execute(new UserIdTask(measurement, userId, 0));
    }

}
