// Stand-in for AppLovin's shaded ExoPlayer assertion helper (short name l.a_2): only the pass-through that AudioEventListener calls.
package com.applovin.exoplayer2.l;

public final class a_2 {
    public static <T> T b(T reference) {
        return reference;
    }
}
