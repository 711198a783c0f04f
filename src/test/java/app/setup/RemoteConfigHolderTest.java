/*
 * Tests RemoteConfigHolder, which fills the "AppPrefs" preferences with ad unit ids taken from a
 * ConfigSource, sets the "RemoteConfigList" flag and calls its completion callback. The tests idle
 * the main looper after each load, then read the stored prefs and count the callback calls. They
 * cover realtime updates, a missing server template, a missing ConfigSource, and how update errors
 * are handled.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import app.config.ConfigError;
import app.config.ConfigSource;
import app.realtime.UpdateStream;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.RemoteConfigPrefs;
import lang.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHolderTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPrefs", 0);
    /**
     * Number of times the completion callback has run.
     */
    private final AtomicInteger completions = new AtomicInteger();

    /**
     * The holder starts work when constructed. Idling the main looper runs its queued work, so the
     * prefs are written before any assertion.
     */
    private void load(ConfigSource config) {
        new RemoteConfigHolder(app, config, () -> {
            completions.incrementAndGet();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every entry of RemoteConfigPrefs.adUnitIds must be stored unchanged, the flag must be true,
     * and the completion must have run exactly once.
     */
    private void assertDefaultsStored() {
        for (Object item : RemoteConfigPrefs.adUnitIds.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
            assertEquals(entry.getValue(), prefs.getString((String) entry.getKey(), null));
        }
        assertTrue(prefs.getBoolean("RemoteConfigList", false));
        assertEquals(1, completions.get());
    }

    @Test
    public void defaultsAreStoredThenARealtimeChangeWritesOnlyItsKey() {
        ConfigSource config = ConfigSource.getInstance(app);
        load(config);
        // The 16 placements and the flag
        assertEquals(17, prefs.getAll().size());
        assertDefaultsStored();

        // A locally changed OPEN_AD survives because the realtime template names only IN_MAIN_AD.
        // IN_DPS_AD keeps its default, and the update does not call the completion again.
        prefs.edit().putString("OPEN_AD", "kept").apply();
        config.setServerTemplate(Collections.singletonMap("IN_MAIN_AD", "ca-app-pub-1111111111111111/2222222222"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ca-app-pub-1111111111111111/2222222222", prefs.getString("IN_MAIN_AD", null));
        assertEquals("kept", prefs.getString("OPEN_AD", null));
        assertEquals("ca-app-pub-0000000000000000/0000000002", prefs.getString("IN_DPS_AD", null));
        assertEquals(1, completions.get());
    }

    @Test
    public void unreachableServerStillStoresDefaultsAndCompletes() {
        ConfigSource config = ConfigSource.getInstance(app);
        // With no server template the defaults are still written and the completion still runs
        // once.
        config.setServerTemplate(null);
        load(config);
        assertDefaultsStored();
    }

    @Test
    public void withoutRemoteConfigOnlyTheFlagIsSetAndLoadingCompletes() {
        // Without a ConfigSource only the flag is written, leaving one pref.
        load(null);
        assertEquals(1, prefs.getAll().size());
        assertTrue(prefs.getBoolean("RemoteConfigList", false));
        assertEquals(1, completions.get());
    }

    @Test
    public void updateErrorsAreLoggedOrEndTheStream() {
        ConfigSource config = ConfigSource.getInstance(app);
        load(config);
        // A null template after loading makes the update fail, and the failure is logged at ERROR
        // under "RemoteConfig" with a ConfigError.
        config.setServerTemplate(null);
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RemoteConfig");
        ShadowLog.LogItem logged = logs.get(logs.size() - 1);
        assertEquals(Log.ERROR, logged.type);
        assertTrue(logged.throwable instanceof ConfigError);

        UpdateStream stream = new UpdateStream();
        ConfigError error = new ConfigError("lost");
        // A ConfigUpdateListener of kind 1 passes the error to the stream instead, marking it
        // errored with the same error object.
        new ConfigUpdateListener(1, stream).onError(error);
        assertTrue(stream.errored);
        assertEquals(error, stream.error);
    }
}
