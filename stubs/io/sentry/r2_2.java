// Stand-in for Sentry's options under its short name (io.sentry.r2_2): the logger, which writes to logcat, the profiling settings and the executor.
package io.sentry;

public class r2_2 {
    public interface a_2 {
        void c(q2_2 level, String message, Object... args);
    }

    private final a_2 logger = (level, message, args) -> android.util.Log.println(android.util.Log.DEBUG, "Sentry", String.format(message, args));

    public a_2 getLogger() {
        return logger;
    }

    /** Runs Sentry's background tasks, one at a time, on a daemon thread. */
    public static final class b_2 {
        private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "SentryExecutorService");
            thread.setDaemon(true);
            return thread;
        });

        public java.util.concurrent.Future<?> c(Runnable task) {
            return executor.submit(task);
        }
    }

    private final b_2 executorService = new b_2();
    public String profilingTracesDirPath;
    public boolean profilingEnabled;
    public int profilingTracesHz = 101;

    public b_2 getExecutorService() {
        return executorService;
    }

    public String getProfilingTracesDirPath() {
        return profilingTracesDirPath;
    }

    public boolean isProfilingEnabled() {
        return profilingEnabled;
    }

    public int getProfilingTracesHz() {
        return profilingTracesHz;
    }
}
