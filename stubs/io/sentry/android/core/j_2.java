// Stand-in for a Sentry Android integration (short name io.sentry.android.core.j_2): keeps the hub it is set up with.
package io.sentry.android.core;

public class j_2 {
    public Object e;

    public Object c(io.sentry.e0_2 hub, boolean enabled) {
        return enabled ? hub : null;
    }
}
