// Stand-in for a myTracker SDK internal (com.my.tracker.obfuscated.b_2): tracks nothing.
package com.my.tracker.obfuscated;

public class b_2 {
    /** appSetIdInfo: Play services' AppSetIdInfo. */
    public static void a(b_2 provider, l0 storage, Object appSetIdInfo) {
    }
}
