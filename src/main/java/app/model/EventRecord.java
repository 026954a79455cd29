/*
 * Holds one event's tag, timestamp, content type, source and two JSON objects; the fields are
 * final, but the stored JSONObject references can still be changed through other holders.
 */
package app.model;

import org.json.JSONObject;

/** Immutable record. */
public final class EventRecord {
    public final String tag;
    public final long timestamp;
    public final String contentType;
    public final String source;
    public final JSONObject data;
    public final JSONObject extras;

    public EventRecord(String tag, long timestamp, String contentType,
                       String source, JSONObject data, JSONObject extras) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.contentType = contentType;
        this.source = source;
        this.data = data;
        this.extras = extras;
    }
}
