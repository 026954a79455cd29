// Stand-in for AppLovin's shaded ExoPlayer Player (short name an): only its commands and position-info types.
package com.applovin.exoplayer2;

public interface an {
    final class a_2 {
    }

    final class e_2 {
    }
}
