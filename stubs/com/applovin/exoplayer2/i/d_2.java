// Stand-in for AppLovin's shaded ExoPlayer subtitle decoder (short name i.d_2): releases nothing, as nothing is decoded.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 outputBuffer) {
    }
}
