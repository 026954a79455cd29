// Stand-in for the SDK-internal event-retry state that TaskRunnable kind 2 reads (the app never posts kind 2).
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class EventRetry {
    public static int[] dropCodes = {};
    public static int[] retryCodes = {};
    public static int retryCount;
    private static final List<Object> pending = new ArrayList<>();

    public static List<Object> pendingEvents() {
        return pending;
    }
}
