// Stand-in for Sentry's transaction under its short name (io.sentry.e0_2): its name.
package io.sentry;

public interface e0_2 {
    String getName();
}
