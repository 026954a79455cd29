// Stand-in for the Facebook SDK's app event store under its short name (com.facebook.appevents.j_2): no events are sent from this host, so none are persisted.
package com.facebook.appevents;

public final class j_2 {
    private j_2() {
    }

    /** Persists one app's pending events; the stand-in keeps none. */
    public static void a(a_2 accessTokenAppId, v_2 appEvents) {
    }
}
