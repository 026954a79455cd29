// Stand-in for a Sentry internal under its short name (io.sentry.k0_2): only its supplier interface.
package io.sentry;

public final class k0_2 {
    public interface b_2 {
        Object d();
    }
}
