// Stand-in for the Facebook SDK's app-event view helpers: the activity's root view and the device flag.
package appevents;

import android.app.Activity;
import android.view.View;

public final class AppEventUtils {
    public static int level;
    public static boolean deviceFlagged;

    public static boolean isDeviceFlagged() {
        return deviceFlagged;
    }

    public static View getRootView(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
