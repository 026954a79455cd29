// Stand-in for an Appodeal SDK helper (com.appodeal.ads.a6_2): lists constant ordinals.
package com.appodeal.ads;

public class a6_2 {
    /** The ordinals 1 to count of a set of constants. */
    public static int[] b(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
