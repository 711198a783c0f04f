/*
 * Creates the event store's four tables and offers three helpers: a writable handle, a builder for
 * SQL id lists, and a transaction runner that hands the database to a Mapper. Dropped-event counts
 * are only ever added to here.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.metrics.DropReason;

import store.Mapper;

import java.util.Iterator;

/** The SQLite store of events waiting to be sent, their transport contexts and bookkeeping. */
public final class EventDatabase extends SQLiteOpenHelper {
    public EventDatabase(Context context) {
        // The database is version 1 with no cursor factory. onUpgrade is empty, so raising this
        // number would leave the old tables as they are.
        super(context, "events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE next_call_times (backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_call_time INTEGER NOT NULL, PRIMARY KEY (backend_name, priority))");
        db.execSQL("CREATE TABLE dropped_events (transport_name TEXT NOT NULL, reason TEXT NOT NULL, count INTEGER NOT NULL, PRIMARY KEY (transport_name, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** The ids as an SQL list, such as "(1,2,3)". */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            // longValue accepts Integer and Long ids alike. For ids 4, 7 and 9 the loop gives
            // "(4,7,9)", and no ids give "()".
            list.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /** Adds count to the events of the transport dropped for the reason. */
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
        SQLiteDatabase db = getDatabase();
        // The insert makes sure a row with count 0 exists and does nothing when the
        // (transport_name, reason) key is already there. The update below therefore always finds
        // exactly one row, so recording 3 and then 2 leaves 5.
        db.execSQL("INSERT OR IGNORE INTO dropped_events (transport_name, reason, count) VALUES (?, ?, 0)",
                new Object[] {transportName, reason.name()});
        db.execSQL("UPDATE dropped_events SET count = count + ? WHERE transport_name = ? AND reason = ?",
                new Object[] {count, transportName, reason.name()});
    }

    /** Applies the work to the database in one transaction and gives its result. */
    public Object runTransaction(Mapper work) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            // If work throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally rolls back everything work did and the exception goes on to the caller.
            Object result = work.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
