// Stand-in for an Appodeal SDK internal (com.appodeal.ads.segments.a_2): the equality rule check.
package com.appodeal.ads.segments;

public class a_2 {
    /** Whether the value equals the rule's value. */
    public static boolean a(g_2 rule, Object value) {
        return value != null && value.equals(rule.c);
    }
}
