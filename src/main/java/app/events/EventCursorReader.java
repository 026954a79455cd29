/*
 * Turns rows of the events table into StoredEvent objects and appends them to a list the caller
 * supplies. Payload bytes come from the row itself or, when not stored inline, from
 * event_payloads.
 */
package app.events;

import android.database.Cursor;

import codec.Encoding;
import com.applovin.exoplayer2.i0_2;
import records.Event;
import records.EventContext;
import records.Payload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventCursorReader implements EventStore.RowMapper {
    public final List events;
    public final EventStore store;
    public final EventContext provider;

    public EventCursorReader(EventStore eventStore, ArrayList events, EventContext provider) {
        this.store = eventStore;
        this.events = events;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore eventStore = this.store;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            int inlineFlag = cursor.getInt(7);
            // A nonzero column 7 means the payload blob is in column 5 of this row; zero means it
            // is read from event_payloads rows for this id.
            boolean inline = inlineFlag != 0;
            Event.Builder builder = new Event.Builder();
            builder.metadata = new HashMap<>();
            builder.setName(cursor.getString(1));
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            if (inline) {
                String encodingName = cursor.getString(4);
                // A null encoding name in column 4 falls back to EventStore.DEFAULT_ENCODING.
                builder.setPayload(new Payload(encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName), cursor.getBlob(5)));
            } else {
                String encodingName = cursor.getString(4);
                // The separate payload query filters by this event's id and orders by
                // sequence_num, and the mapper's result is used as the payload bytes.
                builder.setPayload(new Payload(encodingName == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                        (byte[]) EventStore.readCursor(eventStore.database()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), new i0_2(9))));
            }
            // The code is set only when column 6 is non-null, otherwise the builder's default
            // stays.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            Event event = builder.build();
            StoredEvent storedEvent = new StoredEvent(id, this.provider, event);
            this.events.add(storedEvent);
        }
        return null;
    }
}
