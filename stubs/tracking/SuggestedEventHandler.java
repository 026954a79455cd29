// Stand-in for the Facebook SDK's suggested-event handler: remembers each view it starts tracking.
package tracking;

import android.view.View;

import java.util.HashSet;

public final class SuggestedEventHandler {
    public static final HashSet<Integer> processedViews = new HashSet<>();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void startTracking(View view, View rootView, String activityName) {
            processedViews.add(view.hashCode());
        }
    }
}
