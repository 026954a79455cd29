// Stand-in for the Facebook SDK's suggested-events click listener: no app event is logged here.
package suggestions;

public final class ViewClickListener {

    public String screenName = "";

    public static void processPrediction(String predictedEvent, String buttonText, float[] denseFeatures) {
    }
}
