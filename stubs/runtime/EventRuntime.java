// Stand-in for the transport runtime (runtime.EventRuntime): its uploader has no server and keeps the last requested upload.
package runtime;

public final class EventRuntime {
    private static final EventRuntime INSTANCE = new EventRuntime();

    public final Uploader uploader = new Uploader();

    public static EventRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public DeliveryContext lastContext;
        public int lastAttempt;

        public void upload(DeliveryContext context, int attempt) {
            lastContext = context;
            lastAttempt = attempt;
        }
    }
}
