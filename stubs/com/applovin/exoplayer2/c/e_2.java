// Stand-in for AppLovin's shaded ExoPlayer DecoderCounters (short name c.e_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.c;

public final class e_2 {
    /** Makes counts written on another thread visible; with no counts it only takes the lock. */
    public synchronized void a() {
    }
}
