/*
 * Either schedules delayed work on a delegating scheduler's executor or records a failed delivery
 * attempt in the SQLite event store. The kind-0 constructor sets up execute: it bumps the attempt
 * count of the given event ids, reports and deletes events that have reached 16 attempts, then
 * sets the context's next call time. The other constructor sets up schedule, which wraps the
 * payload as a Runnable for kind 1 and as a Callable otherwise. The timing field holds an
 * EventContext for execute and a TimeUnit for schedule, so only the method that matches the
 * constructor is usable.
 */
package app.glue;

import app.eventstore.SqliteEventStore;

import app.logmetrics.DropReason;

import app.transport.EventContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryUpdateTask implements app.sync.GuardedWork, app.scheduling.ScheduleFactory {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object timing;
    /**
     * In execute this is an offset added to the current clock time; in schedule it is the delay,
     * measured in the stored TimeUnit.
     */
    public final long delayMs;

    public RetryUpdateTask(ContentState contentState, Iterable ids, EventContext context, long delayMs) {
        this.kind = 0;
        this.owner = contentState;
        this.payload = ids;
        this.timing = context;
        this.delayMs = delayMs;
    }

    public RetryUpdateTask(app.scheduling.DelegatingScheduler scheduler, Object task, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.owner = scheduler;
        this.payload = task;
        this.delayMs = delay;
        this.timing = timeUnit;
    }

    @Override // app.scheduling.ScheduleFactory
    public final ScheduledFuture schedule(app.coroutines.ResultCallback callback) {
        switch (this.kind) {
            case 1: {
                app.scheduling.DelegatingScheduler scheduler = (app.scheduling.DelegatingScheduler) this.owner;
                // Kind 1 casts the payload to Runnable; any other kind casts it to Callable, so
                // the payload must match the kind.
                app.scheduling.RunnableTask runnableTask = new app.scheduling.RunnableTask(scheduler, (Runnable) this.payload, callback, 1);
                long delay = this.delayMs;
                TimeUnit timeUnit = (TimeUnit) this.timing;
                return scheduler.executor.schedule(runnableTask, delay, timeUnit);
            }
            default: {
                app.scheduling.DelegatingScheduler scheduler = (app.scheduling.DelegatingScheduler) this.owner;
                app.scheduling.CallableTask callableTask = new app.scheduling.CallableTask(scheduler, (Callable) this.payload, callback);
                long delay = this.delayMs;
                TimeUnit timeUnit = (TimeUnit) this.timing;
                return scheduler.executor.schedule(callableTask, delay, timeUnit);
            }
        }
    }

    @Override // app.sync.GuardedWork
    public final Object execute() {
        ContentState contentState = (ContentState) this.owner;
        SqliteEventStore store = (SqliteEventStore) contentState.eventStore;
        store.getClass();
        Iterable ids = (Iterable) this.payload;
        // An empty id list skips the whole database transaction, but the next call time is still
        // updated below.
        if (ids.iterator().hasNext()) {
            // Every listed event gains one attempt; an event that had 15 attempts reaches 16 and
            // is purged in the same transaction.
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStore.toInClause(ids);
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // The count covers every event at or above 16 attempts, not only the ids just
                // updated, and is grouped by transport so that each one records its drops as
                // MAX_RETRIES_REACHED.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String string = cursor.getString(1);
                        DropReason reason = DropReason.MAX_RETRIES_REACHED;
                        store.recordDropped(count, reason, string);
                    }
                } finally {
                    cursor.close();
                }
                // Drops are recorded before the delete, since the rows being counted no longer
                // exist after it.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // With a clock time of 10000 and a delayMs of 30000, the context's next call is set to
        // 40000; this runs even when no ids were given.
        long nextTime = contentState.clock.getTime() + this.delayMs;
        EventContext context = (EventContext) this.timing;
        store.runInTransaction(new app.eventstore.NextCallUpdate(nextTime, context));
        return null;
    }
}
