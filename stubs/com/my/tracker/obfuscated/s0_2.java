// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.s0_2): tracks nothing.
package com.my.tracker.obfuscated;

public class s0_2 {
    public static void a(s0_2 tracker) {
    }

    public static void b(s0_2 tracker) {
    }
}
