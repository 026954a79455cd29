// Stand-in for the Facebook SDK's suggested-events feature extractor: without the SDK's rules file it extracts no features.
package suggestions;

import org.json.JSONObject;

public final class FeatureExtractor {

    public static float[] denseFeatures(String appName, JSONObject viewHierarchy) {
        // Always null, unlike the initialized SDK extractor.
        return null;
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        return (appName + " | " + screenName + ", " + buttonText).toLowerCase();
    }
}
