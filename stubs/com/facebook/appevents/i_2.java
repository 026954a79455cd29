// Stand-in for the Facebook SDK's obfuscated app event queue (no registry serves it): flushes nothing, as no events are sent.
package com.facebook.appevents;

public class i_2 {
    public static void d(q reason) {
    }
}
