// Stand-in for Crashlytics' blocking analytics event logger (short name d8.c_2): keeps its logger and time unit.
package d8;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final y7.v_2 logger;
    public final TimeUnit unit;

    public c_2(y7.v_2 logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
