// Stand-in for OkHttp's connection pool under its short name (sk.g_2): it pools no connection, so its cleanup has nothing to wait for.
package sk;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class g_2 {
    public static final ThreadPoolExecutor g = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());

    public long a(long now) {
        return -1L;
    }
}
