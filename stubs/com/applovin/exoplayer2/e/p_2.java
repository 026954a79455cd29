// Stand-in for AppLovin's shaded ExoPlayer seek map (short name e.p_2): a time maps to itself.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long a(long timeUs) {
        return timeUs;
    }
}
