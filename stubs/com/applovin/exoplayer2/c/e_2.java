// Stand-in for AppLovin's shaded ExoPlayer DecoderCounters (short name c.e_2): a type that the listener callbacks name; it counts nothing.
package com.applovin.exoplayer2.c;

public final class e_2 {
    /** Makes the counters visible to other threads; the lock is all it takes. */
    public synchronized void a() {
    }
}
