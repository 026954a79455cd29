// Stand-in for the Facebook SDK's codeless indexing manager: the session state the indexing task reads and sets.
package app.indexing;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IndexingManager {
    public static final AtomicBoolean indexingEnabled = new AtomicBoolean(false);
    public static Object activeSession;
    public static PurchaseConsumeCallback callback;
    public static boolean checkPending;
    private static String deviceSessionId;

    public static synchronized String getDeviceSessionId() {
        if (deviceSessionId == null) {
            deviceSessionId = UUID.randomUUID().toString();
        }
        return deviceSessionId;
    }
}
