// Stand-in for Sentry's options under its short name (io.sentry.r2_2): the logger, which writes to logcat.
package io.sentry;

public class r2_2 {
    public interface a_2 {
        void c(q2_2 level, String message, Object... args);
    }

    private final a_2 logger = (level, message, args) -> android.util.Log.println(android.util.Log.DEBUG, "Sentry", String.format(message, args));

    public a_2 getLogger() {
        return logger;
    }
}
