// Stand-in for Facebook's suggested-events predictor (prediction.EventPredictor): keeps the events it has processed.
package prediction;

import java.util.HashSet;

public final class EventPredictor {
    public static final HashSet<String> processedEvents = new HashSet<>();

    public static final class Tracker {
        public static void processEvent(String event, String buttonText, float[] features) {
            processedEvents.add(event);
        }
    }
}
