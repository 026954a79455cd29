// Stand-in for Firebase Crashlytics' logger (short name c8.e_2): writes to the Android log.
package c8;

import android.util.Log;

public final class e_2 {
    public static final e_2 c = new e_2();

    public void g(String text) {
        Log.d("FirebaseCrashlytics", text);
    }

    public void j(String text, Throwable error) {
        Log.w("FirebaseCrashlytics", text, error);
    }
}
