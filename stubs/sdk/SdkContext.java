// Stand-in for the Facebook SDK's application context holder.
package sdk;

import android.content.Context;

public final class SdkContext {
    public static Context context;

    public static Context getApplicationContext() {
        return context;
    }
}
