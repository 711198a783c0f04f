/*
 * Records a backend's next allowed call time as a Mapper for EventDatabase.runTransaction.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import app.transport.TransportTarget;

import store.Mapper;

/** Stores when the target's backend may next be called; applied to the event database. */
public final class NextCallTimeUpdate implements Mapper {
    public final long nextCallTime;
    public final TransportTarget target;

    public NextCallTimeUpdate(long nextCallTime, TransportTarget target) {
        this.nextCallTime = nextCallTime;
        this.target = target;
    }

    /**
     * Because the key is (backend_name, priority), a second update for the same target replaces
     * the earlier time. Priority is stored as the enum ordinal, so the order of its constants
     * matters.
     */
    @Override
    public Object apply(Object database) {
        ((SQLiteDatabase) database).execSQL("INSERT OR REPLACE INTO next_call_times (backend_name, priority, next_call_time) VALUES (?, ?, ?)",
                new Object[] {target.backendName, target.priority.ordinal(), nextCallTime});
        return null;
    }
}
