// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.q0_2): tracks nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class q0_2 {
    public void b(List list) {
    }

    public static void a(q0_2 tracker, List list) {
    }

    public static void b(q0_2 tracker, String first, String second) {
    }
}
