/*
 * Tests EventRouter, which passes events on to a MeasurementService only when they meet its rules,
 * and AnalyticsBridge, which answers queries from the state of the same service. The service keeps
 * every accepted event in its events list, so the tests count and read that list. Listeners held
 * per origin receive Holder messages, each a pair of an int code and a Bundle, when an event they
 * track is logged.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Holder;
import com.google.android.gms.internal.measurement.MeasurementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Map;

import app.analytics.AnalyticsBridge;
import app.appset.ObjectBinding;
import app.measurement.MeasurementHandle;

@RunWith(RobolectricTestRunner.class)
public class EventRouterTest {
    /**
     * One service backs both the router and the bridge. Its app id string is the value that
     * getGmpAppId later returns.
     */
    private final MeasurementService service = new MeasurementService("1:123:android:abc");
    private final EventRouter router = new EventRouter(new MeasurementHandle(service));

    /**
     * Builds a one-entry Bundle. A String or Long value is stored as such, and any other value is
     * cast to Boolean.
     */
    private static Bundle params(String key, Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else {
            bundle.putBoolean(key, (Boolean) value);
        }
        return bundle;
    }

    @Test
    public void logsOnlyEventsThatPassEveryRule() {
        // Of these ten calls only the first and the last reach the service. Each call in between
        // shows one case the router refuses: origin "auto", a name starting with a digit, a name
        // over forty characters, a boolean param, a 101-char string, null params, "_ae" from
        // origin "app", and a "_r" param.
        router.logEvent("app", "level_up", params("score", 5L));
        router.logEvent("auto", "level_up", params("score", 5L));
        router.logEvent("app", "9lives", params("score", 5L));
        router.logEvent("app", "a_very_long_event_name_over_forty_chars_x", params("score", 5L));
        router.logEvent("app", "level_up", params("won", true));
        router.logEvent("app", "level_up", params("note", new String(new char[101])));
        router.logEvent("app", "level_up", null);
        router.logEvent("app", "_ae", new Bundle());
        router.logEvent("app", "level_up", params("_r", 1L));
        Bundle crash = params("fatal", 1L);
        router.logEvent("clx", "_ae", crash);

        assertEquals(2, service.events.size());
        assertEquals("level_up", service.events.get(0).name);
        assertEquals(5L, service.events.get(0).params.getLong("score"));
        assertEquals("clx", service.events.get(1).origin);
        // The accepted "_ae" event from "clx" gets "_r" set to 1 in the caller's own Bundle, which
        // is why crash shows it.
        assertEquals(1L, crash.getLong("_r"));
    }

    @Test
    public void keepsOneListenerPerKnownOriginAndForwardsTheirEvents() {
        Holder fiamSink = new Holder();
        Holder clxSink = new Holder();
        // Each known origin can get one listener. A second request for "fiam" returns null, as do
        // the requests for "fcm" and "nope" here.
        assertNotNull(router.getListener("fiam", fiamSink));
        assertNotNull(router.getListener("clx", clxSink));
        assertNull(router.getListener("fiam", new Holder()));
        assertNull(router.getListener("fcm", new Holder()));
        assertNull(router.getListener("nope", new Holder()));
        // The fiam listener's tracked set is reached through the router's listeners map and filled
        // directly, so only "_ae" and "purchase" are passed on to fiamSink.
        HashSet<String> tracked = (HashSet<String>) ((ObjectBinding) router.listeners.get("fiam")).trackedEvents;
        tracked.add("_ae");
        tracked.add("purchase");

        // "_ae" from "clx" reaches fiam as code 2 with events "app_exception", and "purchase"
        // reaches both sinks. "_e" is tracked by neither sink.
        router.logEvent("clx", "_ae", new Bundle());
        router.logEvent("fdl", "purchase", params("item", "hat"));
        router.logEvent("fdl", "_e", new Bundle());

        assertEquals(2, fiamSink.messages.size());
        assertEquals(2, (int) fiamSink.messages.get(0).first);
        assertEquals("app_exception", fiamSink.messages.get(0).second.getString("events"));
        assertEquals("purchase", fiamSink.messages.get(1).second.getString("events"));
        assertEquals(1, clxSink.messages.size());
        Bundle forwarded = clxSink.messages.get(0).second;
        assertEquals(3, (int) clxSink.messages.get(0).first);
        assertEquals("purchase", forwarded.getString("name"));
        // The clx message copies the service's timestamp for the stored purchase event and nests
        // the original params as a Bundle.
        assertEquals(service.events.get(1).timestampMillis, forwarded.getLong("timestampInMillis"));
        assertEquals("hat", forwarded.getBundle("params").getString("item"));
    }

    @Test
    public void bridgeAnswersFromTheServiceState() {
        AnalyticsBridge bridge = new AnalyticsBridge(service);
        // The instance id is cached only after getAppInstanceId first creates it.
        assertNull(bridge.getCachedAppInstanceId());
        String id = bridge.getAppInstanceId();
        assertNotNull(id);
        assertEquals(id, bridge.getCachedAppInstanceId());
        assertEquals("1:123:android:abc", bridge.getGmpAppId());
        assertEquals(25, bridge.getMaxUserProperties("app"));
        assertTrue(Math.abs(System.currentTimeMillis() - bridge.getCurrentTimeMillis()) < 5000);

        // A screen_view event updates the current screen name from its screen_name param.
        bridge.logEvent("app", "screen_view", params("screen_name", "Start"));
        assertEquals("Start", bridge.getCurrentScreenName());

        bridge.setUserId("u1");
        // The user id shows up as "_id" only when the third argument asks for internal properties.
        // Removing it leaves no properties at all.
        assertEquals("u1", bridge.getUserPropertyMap("app", "", true).get("_id"));
        assertFalse(bridge.getUserPropertyMap("app", "", false).containsKey("_id"));
        bridge.removeUserId("u1");
        assertTrue(bridge.getUserPropertyMap("app", "", true).isEmpty());

        Bundle property = params("origin", "fcm");
        property.putString("name", "tier");
        property.putString("value", "gold");
        bridge.setConditionalUserProperty(property);
        // The prefix "ti" matches the property "tier" under origin "fcm". After it is cleared, a
        // query with null origin and null prefix returns nothing.
        assertEquals(1, bridge.getUserProperties("fcm", "ti").size());
        Map values = bridge.getUserPropertyMap("fcm", "", false);
        assertEquals("gold", values.get("tier"));
        bridge.clearConditionalUserProperty("fcm", "tier", null);
        assertTrue(bridge.getUserProperties(null, null).isEmpty());
    }
}
