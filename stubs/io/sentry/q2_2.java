// Stand-in for Sentry's level under its short name (io.sentry.q2_2).
package io.sentry;

public enum q2_2 {
    DEBUG,
    INFO,
    WARNING
}
