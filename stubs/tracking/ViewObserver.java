// Stand-in for the Facebook SDK's view observer: the observed activity, held weakly.
package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ViewObserver {
    public static final HashMap<Integer, ViewObserver> observers = new HashMap<>();
    public final WeakReference<Activity> activityReference;

    public ViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
