// Stand-in for the Appodeal SDK's Log: writes to Android's log.
package com.appodeal.ads.utils;

public final class Log {
    private Log() {
    }

    public static void log(Throwable error) {
        android.util.Log.w("Appodeal", error);
    }

    public static void log(String tag, String event, String message) {
        android.util.Log.d("Appodeal", "[" + tag + "] " + event + ": " + message);
    }
}
