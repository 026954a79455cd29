/*
 * Deletes events older than a cutoff and returns the number of deleted rows, first recording
 * per-transport drop counts for them.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

public final class OldEventPurger implements EventStore.RowMapper {
    public final EventStore store;
    public final long cutoffMillis;

    public OldEventPurger(EventStore eventStore, long cutoffMillis) {
        this.store = eventStore;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = this.store;
        long cutoff = this.cutoffMillis;
        String[] args = {String.valueOf(cutoff)};
        // Counting must run before the delete, which would otherwise leave no rows to count; rows
        // exactly at the cutoff are kept.
        EventStore.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new CursorForwarder(eventStore));
        return database.delete("events", "timestamp_ms < ?", args);
    }
}
