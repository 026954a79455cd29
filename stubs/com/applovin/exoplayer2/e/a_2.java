// Stand-in for AppLovin's shaded ExoPlayer binary search seeker (short name e.a_2): only its time converter interface.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
