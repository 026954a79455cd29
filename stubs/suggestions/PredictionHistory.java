// Stand-in for the Facebook SDK's suggested-events prediction history: kept in memory by path id.
package suggestions;

import java.util.HashMap;
import java.util.Map;

public final class PredictionHistory {

    private static final Map<String, String> predictions = new HashMap<>();

    public static synchronized void add(String pathId, String predictedEvent) {
        // Memory only; the SDK persists history.
        predictions.put(pathId, predictedEvent);
    }
}
