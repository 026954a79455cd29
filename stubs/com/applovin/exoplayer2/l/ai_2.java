// Stand-in for AppLovin's shaded ExoPlayer Util (short name l.ai_2): the unchecked non-null cast that the audio event dispatcher calls.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.Util;

public final class ai_2 {
    private ai_2() {
    }

    public static <T> T a(T value) {
        return Util.castNonNull(value);
    }
}
