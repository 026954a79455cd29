// Stand-in for Crashlytics' utilities (short name f8.w0_2): its shared executor.
package f8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private w0_2() {
    }
}
