// Stand-in for AppLovin's shaded ExoPlayer Util (short name l.ai_2): only the unchecked non-null cast.
package com.applovin.exoplayer2.l;

public final class ai_2 {
    private ai_2() {
    }

    /** Hands the value back as its own type, for values that the caller knows are not null. */
    public static <T> T a(T value) {
        return value;
    }
}
