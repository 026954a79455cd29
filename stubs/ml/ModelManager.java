// Stand-in for the Facebook SDK's on-device model manager: no model is downloaded here, so no prediction is made.
package ml;

public final class ModelManager {

    public enum Task { MTML_APP_EVENT_PREDICTION }

    public static String[] predict(Task task, float[][] denseFeatures, String[] textFeatures) {
        return null;
    }
}
