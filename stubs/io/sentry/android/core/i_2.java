// Stand-in for Sentry's Android profiler frame metrics listener (short name io.sentry.android.core.i_2): bound to its profiler; this host gives no frame metrics to record.
package io.sentry.android.core;

public final class i_2 {
    public final j_2 profiler;

    public i_2(j_2 profiler) {
        this.profiler = profiler;
    }
}
