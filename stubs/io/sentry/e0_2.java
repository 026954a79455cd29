// Stand-in for Sentry's hub interface (short name io.sentry.e0_2).
package io.sentry;

public interface e0_2 {
}
