/*
 * Answers one of two questions about a transport event context against the SQLite event store,
 * picking the question by kind. Kind 0 returns a Boolean that says whether any stored event
 * belongs to the context. Any other kind hands the store's transaction runner an Auth unit built
 * with mode 3, and returns the Iterable it produces.
 */
package app.glue;

import app.common.Auth;

import app.eventstore.SqliteEventStore;

import app.transport.EventContext;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs as GuardedWork; owner supplies the event store, and kind picks the branch in execute.
 */
public final class ContextLookupTask implements app.sync.GuardedWork {
    public final int kind;
    public final ContentState owner;
    public final EventContext event;

    public ContextLookupTask(ContentState owner, EventContext event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override // app.sync.GuardedWork
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                EventContext event = this.event;
                // The cast requires the owner's event store to be the SQLite implementation.
                SqliteEventStore store = (SqliteEventStore) this.owner.eventStore;
                SQLiteDatabase database = store.getDatabase();
                // The id lookup and the existence probe share one transaction, so both see the
                // same database state.
                database.beginTransaction();
                Boolean found;
                try {
                    Long contextId = SqliteEventStore.findContextId(database, event);
                    // A context with no stored id cannot own any events, so the query is skipped
                    // and the answer is false.
                    if (contextId == null) {
                        found = Boolean.FALSE;
                    } else {
                        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 means moveToNext is true exactly when at least one matching
                            // row exists; the row's value is never read.
                            found = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return found;
            }
            default: {
                SqliteEventStore store = (SqliteEventStore) this.owner.eventStore;
                store.getClass();
                return (Iterable) store.runInTransaction(new Auth(3, store, this.event));
            }
        }
    }
}
