/*
 * Serves one of two roles, chosen by the constructor. Built with a ScheduledExecutorWrapper, it is
 * a TaskScheduler that delays a Runnable or Callable and then runs it on the wrapper's executor.
 * Built with an EventUploader, it is locked database work: it counts an upload attempt for a set
 * of event ids, drops events that reached sixteen attempts, and stores the next time the transport
 * may be called. Each method casts owner and extra to the types of only one role.
 */
package app.work;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.FutureCompleter;
import app.metrics.DropReason;
import app.storage.EventDatabase;
import app.storage.NextCallTimeUpdate;
import app.sync.LockedWork;
import app.transport.TransportTarget;
import app.upload.EventUploader;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventAttemptTransaction implements TaskScheduler, LockedWork {
    public final int variant;
    public final Object payload;
    public final Object owner;
    public final long delay;
    public final Object extra;

    /**
     * Here payload holds the event ids, extra the transport target, and delay the amount that
     * perform adds to the clock.
     */
    public EventAttemptTransaction(EventUploader uploader, Iterable iterable, TransportTarget target, long delay) {
        this.variant = 2;
        this.owner = uploader;
        this.payload = iterable;
        this.extra = target;
        this.delay = delay;
    }

    /**
     * Variant 0 expects a Runnable payload and any other variant a Callable; extra is the unit of
     * the delay.
     */
    public EventAttemptTransaction(ScheduledExecutorWrapper wrapper, Object obj, long delay, TimeUnit timeUnit, int variant) {
        this.variant = variant;
        this.owner = wrapper;
        this.payload = obj;
        this.delay = delay;
        this.extra = timeUnit;
    }

    @Override // app.work.TaskScheduler
    public ScheduledFuture schedule(FutureCompleter completer) {
        switch (this.variant) {
            case 0: {
                ScheduledExecutorWrapper wrapper = (ScheduledExecutorWrapper) this.owner;
                // Mode 1 leads to a SafeRunnable that completes the future once the runnable
                // returns normally.
                ExecutionTask executionTask = new ExecutionTask(wrapper, (Runnable) this.payload, completer, 1);
                return wrapper.scheduler.schedule(executionTask, this.delay, (TimeUnit) this.extra);
            }
            default: {
                ScheduledExecutorWrapper wrapper = (ScheduledExecutorWrapper) this.owner;
                CallableTask callableTask = new CallableTask(wrapper, (Callable) this.payload, completer);
                return wrapper.scheduler.schedule(callableTask, this.delay, (TimeUnit) this.extra);
            }
        }
    }

    @Override // app.sync.LockedWork
    public final Object perform() {
        EventUploader uploader = (EventUploader) this.owner;
        EventDatabase store = uploader.eventStore;
        store.getClass();
        Iterable eventIds = (Iterable) this.payload;
        // With no ids, the update and the cleanup are skipped, but the next call time is still
        // written.
        if (eventIds.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventDatabase.toIdList(eventIds);
            SQLiteDatabase sQLiteDatabase = store.getDatabase();
            // If any step throws before setTransactionSuccessful, endTransaction rolls back the
            // increment, the drop records and the delete together.
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.compileStatement(str).execute();
                // Events that reached the attempt limit are reported as dropped, then deleted
                Cursor query = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (query.moveToNext()) {
                        store.recordDroppedEvents(query.getInt(0), DropReason.MAX_RETRIES_REACHED, query.getString(1));
                    }
                } finally {
                    query.close();
                }
                // Deleting after the count, inside the same transaction, keeps the recorded drop
                // totals equal to the rows removed.
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                sQLiteDatabase.setTransactionSuccessful();
            } finally {
                sQLiteDatabase.endTransaction();
            }
        }
        // For example, a clock time of 1000 and a delay of 500 store 1500 for the target
        // transport.
        long nextCallTime = uploader.clock.getTime() + this.delay;
        store.runTransaction(new NextCallTimeUpdate(nextCallTime, (TransportTarget) this.extra));
        return null;
    }
}
