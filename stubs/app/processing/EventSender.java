// Stand-in for the SDK-internal app-event sender that TaskRunnable kind 3 calls; no events server is rebuilt, so it sends nothing.
package app.processing;

import java.util.List;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    public enum EventType { CUSTOM_APP_EVENTS }

    public void sendEvents(EventType type, String applicationId, List<?> events) {
    }
}
