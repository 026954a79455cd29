// Stand-in for an Appodeal SDK internal (com.appodeal.ads.segments.b_2): a segment rule check.
package com.appodeal.ads.segments;

public interface b_2 {
    boolean b(g_2 rule, Object value);
}
