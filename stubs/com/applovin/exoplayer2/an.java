// Stand-in for AppLovin's shaded ExoPlayer Player (short name an): only its position-info type.
package com.applovin.exoplayer2;

public interface an {
    final class e_2 {
    }
}
