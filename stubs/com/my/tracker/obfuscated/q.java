// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.q): tracks nothing.
package com.my.tracker.obfuscated;

public class q {
    /** details: the install referrer library's ReferrerDetails. */
    public static void c(q handler, Object details) {
    }

    public static void d(q handler) {
    }
}
