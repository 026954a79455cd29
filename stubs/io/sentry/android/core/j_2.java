// Stand-in for Sentry's Android transaction profiler (short name io.sentry.android.core.j_2): its profiling state, and the hub it is set up with.
package io.sentry.android.core;

public class j_2 {
    /** Sampling interval in microseconds. */
    public int a;
    /** The current trace file and the folder of trace files. */
    public java.io.File b;
    public java.io.File c;
    /** The scheduled finish of the current profile. */
    public java.util.concurrent.Future<?> d;
    public Object e;
    public io.sentry.r2_2 g = new io.sentry.r2_2();
    public final io.sentry.android.core.BuildInfoProvider h = new io.sentry.android.core.BuildInfoProvider(io.sentry.NoOpLogger.getInstance());
    /** Wall-clock and CPU start of the current profile. */
    public long i;
    public long j;
    /** Whether the settings were read once. */
    public boolean k;
    /** Transactions being profiled. */
    public int l;
    /** The frame metrics listener's id, or null. */
    public String m;
    public final FrameMetrics n = new FrameMetrics();
    public io.sentry.h1_2 o;
    /** Screen frame rate, slow and frozen frame measurements, and the measurements by name. */
    public final java.util.ArrayDeque<Object> p = new java.util.ArrayDeque<>();
    public final java.util.ArrayDeque<Object> q = new java.util.ArrayDeque<>();
    public final java.util.ArrayDeque<Object> r = new java.util.ArrayDeque<>();
    public final java.util.Map<String, Object> s = new java.util.HashMap<>();

    /** Frame metrics collector: this host gives no frame metrics, so i stays false and no listener is called. */
    public static final class FrameMetrics {
        public boolean i;
        public final java.util.Map<String, Object> h = new java.util.HashMap<>();

        /** Starts collecting for the registered listeners. */
        public void b() {
        }
    }

    public Object c(io.sentry.e0_2 hub, boolean enabled) {
        return enabled ? hub : null;
    }
}
