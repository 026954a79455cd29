// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.o): tracks nothing.
package com.my.tracker.obfuscated;

public class o {
    public static class b_2 {
        /** task: Play services' Task. */
        public static void b(c_2 handler, Object task) {
        }
    }

    public interface c_2 {
    }
}
