// Stand-in for Sentry's profiling transaction data under its short name (io.sentry.h1_2): the transaction and its wall-clock and CPU start.
package io.sentry;

public final class h1_2 {
    public final e0_2 transaction;
    public final Long startNs;
    public final Long startCpuMs;

    public h1_2(e0_2 transaction, Long startNs, Long startCpuMs) {
        this.transaction = transaction;
        this.startNs = startNs;
        this.startCpuMs = startCpuMs;
    }
}
