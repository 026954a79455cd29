// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.j0_2): tracks nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class j0_2 {
    public static void a(j0_2 handler, List list) {
    }
}
