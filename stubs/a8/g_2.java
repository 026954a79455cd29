// Stand-in for an SDK-internal task dispatcher (short name a8.g_2): runs what it is handed on its executor.
package a8;

import java.util.concurrent.Executor;

public class g_2 {
    public final Executor c = Runnable::run;
}
