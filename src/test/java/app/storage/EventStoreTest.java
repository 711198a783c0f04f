/*
 * Tests EventDatabase's SQLite tables through the app's transaction and handler classes. This
 * covers counting upload attempts and dropping events that reach the retry limit, listing
 * transport contexts that have events, parsing report JSON that names every missing key, and how
 * MultiTypeHandler's dispatch, logging and provided value depend on its kind. Rows are read back
 * as one string of comma- and semicolon-joined text, so a whole table compares in one assertion.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.JsonReader;

import app.internal.dispatch.MultiTypeHandler;
import app.transport.TransportTarget;
import app.upload.EventUploader;
import app.work.EventAttemptTransaction;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import priority.PriorityMapper;
import reports.BinaryImage;
import reports.FileEntry;
import reports.MemoryMapping;
import reports.ProtoRecord;
import reports.RolloutAssignment;
import reports.ThreadModel;
import results.Payload;
import results.ResultListener;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * A fresh database for each test instance. db is the store's own connection, so direct SQL and
     * the code under test see the same tables.
     */
    private final EventDatabase store = new EventDatabase(RuntimeEnvironment.getApplication());
    private final SQLiteDatabase db = store.getDatabase();
    private static final String ATTEMPTS = "SELECT _id, num_attempts FROM events ORDER BY _id";
    /**
     * Clock value the uploader reads; tests change it to check the next call time.
     */
    private long now = 1000;

    /**
     * Columns are joined by commas and each row ends with a semicolon, for example "1,1;4,3;". A
     * NULL column prints as "null".
     */
    private String rows(String sql) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    rows.append(cursor.getString(i)).append(i + 1 < cursor.getColumnCount() ? "," : ";");
                }
            }
        }
        return rows.toString();
    }

    /**
     * Runs one attempt for the given event ids against backend "cct" at HIGHEST priority. The next
     * call time stored is now plus delay.
     */
    private void attempt(long delay, Long... ids) {
        TransportTarget target = new TransportTarget("cct", PriorityMapper.HIGHEST, null);
        new EventAttemptTransaction(new EventUploader(store, () -> now), Arrays.asList(ids), target, delay).perform();
    }

    @Test
    public void attemptsAreCountedAndExhaustedEventsDroppedPerTransport() {
        // Events 2, 3 and 5 start at 15 attempts and are dropped once attempted. Event 1 goes from
        // 0 to 1 and event 4 is untouched. The dropped count for t1 rises from 3 to 4 and t2 gets
        // 2. The next call time is 1000 + 500 = 1500.
        db.execSQL("INSERT INTO events VALUES (1, 1, 't1', 0), (2, 1, 't1', 15), (3, 1, 't2', 15), (4, 1, 't1', 3), (5, 1, 't2', 15)");
        db.execSQL("INSERT INTO dropped_events VALUES ('t1', 'MAX_RETRIES_REACHED', 3)");
        attempt(500, 1L, 2L, 3L, 5L);
        assertEquals("1,1;4,3;", rows(ATTEMPTS));
        assertEquals("t1,MAX_RETRIES_REACHED,4;t2,MAX_RETRIES_REACHED,2;", rows("SELECT * FROM dropped_events ORDER BY 1"));
        assertEquals("cct,2,1500;", rows("SELECT * FROM next_call_times"));

        // With no ids nothing is counted or purged, yet the next call time moves
        db.execSQL("INSERT INTO events VALUES (6, 1, 't1', 16)");
        // With an empty id list, event 6 keeps its 16 because it was not attempted, and the next
        // call time becomes 4000 + 250 = 4250.
        now = 4000;
        attempt(250);
        assertEquals("1,1;4,3;6,16;", rows(ATTEMPTS));
        assertEquals("cct,2,4250;", rows("SELECT * FROM next_call_times"));

        // A failed drop record rolls the whole attempt back
        db.execSQL("DROP TABLE dropped_events");
        // Event 4 keeps its count of 3, so the increment made during the failed attempt is not
        // kept.
        assertThrows(SQLiteException.class, () -> attempt(0, 4L));
        assertEquals("1,1;4,3;6,16;", rows(ATTEMPTS));
    }

    @Test
    public void storedContextsAreTheOnesWithEvents() {
        // Only contexts 1 and 2 have events, so "idle" is left out. The stored 'AQI=' extras come
        // back as the bytes [1, 2], and NULL comes back as null.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events VALUES (1, 1, 't', 0), (2, 1, 't', 0), (3, 2, 't', 0)");
        List<String> contexts = new ArrayList<>();
        // Kind 15 reads the contexts from the database. Priority 2 reads back as HIGHEST and 0 as
        // DEFAULT.
        for (Object context : (List) new MultiTypeHandler(15).apply(db)) {
            TransportTarget target = (TransportTarget) context;
            contexts.add(target.backendName + " " + target.priority + " " + Arrays.toString(target.extras));
        }
        Collections.sort(contexts);
        assertEquals(Arrays.asList("cct HIGHEST [1, 2]", "log DEFAULT null"), contexts);
    }

    /**
     * The JSON is written with single quotes for readability and switched to double quotes before
     * reading.
     */
    private static Object parse(int kind, String json) throws IOException {
        return new MultiTypeHandler(kind).parse(new JsonReader(new StringReader(json.replace('\'', '"'))));
    }

    /**
     * Returns the names listed after "Missing required properties:", each preceded by a space,
     * such as " libraryName buildId".
     */
    private static String missing(int kind, String json) {
        return assertThrows(IllegalStateException.class, () -> parse(kind, json)).getMessage().replace("Missing required properties:", "");
    }

    private static ProtoRecord record(Object... pairs) {
        Map fields = new LinkedHashMap();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put(pairs[i], pairs[i + 1]);
        }
        return new ProtoRecord(fields);
    }

    @Test
    public void reportsAreReadNamingEveryMissingKeyAndEncodedOnesReadBack() throws IOException {
        // The unknown key 'x' is skipped rather than rejected.
        BinaryImage image = (BinaryImage) parse(18, "{'arch':'arm','x':[1],'libraryName':'lib','buildId':'b'}");
        assertEquals("arm lib b", image.arch + " " + image.libraryName + " " + image.buildId);
        assertEquals(" libraryName buildId", missing(18, "{'arch':'arm64'}"));
        FileEntry file = (FileEntry) parse(19, "{'filename':'log','contents':'AQI='}");
        assertEquals("log [1, 2]", file.filename + " " + Arrays.toString(file.contents));
        assertEquals(" filename contents", missing(19, "{}"));
        RolloutAssignment rollout = (RolloutAssignment) parse(20,
                "{'rolloutVariant':{'rolloutId':'r','variantId':'v'},'parameterKey':'k','parameterValue':'p','templateVersion':0}");
        assertEquals("r v k p 0", rollout.rolloutId + " " + rollout.variantId + " " + rollout.parameterKey + " "
                + rollout.parameterValue + " " + rollout.templateVersion);
        // A key missing inside the nested rolloutVariant is named on its own. An empty object
        // names only the top-level keys.
        assertEquals(" variantId", missing(20, "{'rolloutVariant':{'rolloutId':'r'}}"));
        assertEquals(" rolloutVariant parameterKey parameterValue templateVersion", missing(20, "{}"));
        ThreadModel thread = (ThreadModel) parse(21, "{'name':'main','importance':0,'frames':[{'pc':16,'symbol':'run'}]}");
        assertEquals("main 0", thread.name + " " + thread.importance);
        // Frames come back as ProtoRecord maps, with the JSON number 16 read as a Long.
        assertEquals(Collections.singletonList(record("pc", 16L, "symbol", "run")), thread.frames);
        assertEquals(" name importance frames", missing(21, "{}"));
        MemoryMapping mapping = (MemoryMapping) parse(22, "{'baseAddress':4096,'size':0,'name':'libc','uuid':'aWQ='}");
        assertEquals("4096 0 libc id", mapping.baseAddress + " " + mapping.size + " " + mapping.name + " " + mapping.uuid);
        // size is given here, so only baseAddress and name are reported. A size of 0 is accepted
        // above.
        assertEquals(" baseAddress name", missing(22, "{'size':1}"));

        // What the default kind encodes, parse reads back equal
        ProtoRecord report = record("name", "crash", "time", 12L, "ratio", 0.5, "fatal", true, "none", null,
                "threads", Arrays.asList(record("pc", 1L), "x"));
        // The default kind turns a record holding a string, a long, a double, a boolean, a null
        // and a mixed list into JSON bytes. Parsing them with kind 0 gives an equal record.
        byte[] json = (byte[]) new MultiTypeHandler(0).apply(report);
        assertEquals(report, parse(0, new String(json, StandardCharsets.UTF_8)));
    }

    @Test
    public void dispatchAndLoggingFollowTheKind() {
        List<String> calls = new ArrayList<>();
        // The proxy records each method name it is called with. Kinds 4 to 8 each call one
        // listener method, in the order asserted.
        ResultListener listener = (ResultListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ResultListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        for (int kind = 4; kind <= 8; kind++) {
            new MultiTypeHandler(kind).dispatch(listener, new Payload("p"));
        }
        assertEquals(Arrays.asList("onSuccess", "onFailure", "onSkipped", "onFinish", "onCancel"), calls);
        // Kind 3 logs nothing, while kind 0 logs under "FirebaseCrashlytics", so only one log item
        // exists.
        new MultiTypeHandler(3).logError(new IOException("silent"));
        new MultiTypeHandler(0).logError(new IOException("logged"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, logs.size());
        assertEquals("logged", logs.get(0).throwable.getMessage());
        // For kind 0, provide returns 403 even with a null argument.
        assertEquals(403, new MultiTypeHandler(0).provide(null));
    }
}
