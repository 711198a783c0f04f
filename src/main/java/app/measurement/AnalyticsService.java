package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The calls the app makes on the measurement service. */
public interface AnalyticsService {
    void setUserId(String userId);

    void removeUserId(String userId);

    void logEvent(String origin, String name, Bundle params);

    /** The conditional user properties of an origin whose names start with the given prefix. */
    List getUserProperties(String origin, String namePrefix);

    /** The user properties of an origin by name, those whose names start with "_" only when asked. */
    Map getUserPropertyMap(String origin, String namePrefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle bundle);

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    String getAppInstanceId();

    String getCachedAppInstanceId();

    String getCurrentScreenName();

    String getGmpAppId();

    long getCurrentTimeMillis();

    int getMaxUserProperties(String origin);
}
