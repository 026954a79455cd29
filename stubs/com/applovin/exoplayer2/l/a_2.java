// Stand-in for AppLovin's shaded ExoPlayer Assertions (short name l.a_2): the null check that the audio event dispatcher calls.
package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.Assertions;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
