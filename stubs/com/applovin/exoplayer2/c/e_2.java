// Stand-in for AppLovin's shaded ExoPlayer DecoderCounters (short name c.e_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.c;

public final class e_2 {
    /** Brings the counts up to date; there are none to update here. */
    public synchronized void a() {
    }
}
