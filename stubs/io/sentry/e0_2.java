// Stand-in for Sentry's hub and transaction type under its short name (io.sentry.e0_2): only its name is read.
package io.sentry;

public interface e0_2 {
    default String getName() {
        return "";
    }
}
