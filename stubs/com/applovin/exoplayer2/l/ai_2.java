// Stand-in for AppLovin's shaded ExoPlayer utility class (short name l.ai_2): only the cast that AudioEventListener calls.
package com.applovin.exoplayer2.l;

public final class ai_2 {
    public static <T> T a(T value) {
        return value;
    }
}
