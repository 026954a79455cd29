// Stand-in for the Facebook SDK's app event queue under its short name (com.facebook.appevents.i_2): flushes nothing, as no events are sent; also the crash-shield key.
package com.facebook.appevents;

public final class i_2 {
    public static void d(q reason) {
    }
}
