// Stand-in for the Facebook SDK's entry class (short name g4.n_2; the SDK is not served here): its instance and executor.
package g4;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class n_2 {
    public static final n_2 a = new n_2();

    public static Executor d() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
