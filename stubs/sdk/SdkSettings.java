// Stand-in for the Facebook SDK's settings holder: the SDK is never initialised here, so it holds no application context.
package sdk;

import android.content.Context;

public final class SdkSettings {

    public static Context applicationContext() {
        // Null here; the Facebook SDK's getter throws while uninitialised.
        return null;
    }

    public static String getApplicationId() {
        return null;
    }
}
