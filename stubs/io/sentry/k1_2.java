// Stand-in for Sentry's scope callback under its short name (io.sentry.k1_2): runs against a scope.
package io.sentry;

public interface k1_2 {
    void b(j1_2 scope);
}
