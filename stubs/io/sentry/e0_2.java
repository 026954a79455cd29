// Stand-in for Sentry's hub and transaction type under its short name (io.sentry.e0_2): only its name and trace id are read.
package io.sentry;

public interface e0_2 {
    default String getName() {
        return "";
    }

    /** The span context; a bare transaction carries Sentry's empty trace id. */
    default SpanIds i() {
        return SpanIds.EMPTY;
    }

    final class SpanIds {
        static final SpanIds EMPTY = new SpanIds(io.sentry.protocol.SentryId.EMPTY_ID);

        /** The trace id. */
        public final io.sentry.protocol.SentryId c;

        public SpanIds(io.sentry.protocol.SentryId traceId) {
            this.c = traceId;
        }
    }
}
