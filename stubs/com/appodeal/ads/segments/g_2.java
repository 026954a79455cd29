// Stand-in for an Appodeal SDK internal (com.appodeal.ads.segments.g_2): a segment rule, its value and kind.
package com.appodeal.ads.segments;

public class g_2 {
    public Object c;
    public int d;
}
