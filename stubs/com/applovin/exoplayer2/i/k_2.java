// Stand-in for AppLovin's shaded ExoPlayer subtitle output buffer (short name i.k_2).
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
