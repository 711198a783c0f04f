package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Holder;

import app.handles.RegistrationHandle;

/** Lets SDKs log analytics events and listen to the measurement service's events. */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);

    RegistrationHandle getListener(String origin, Holder listener);
}
