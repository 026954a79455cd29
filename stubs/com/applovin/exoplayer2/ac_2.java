// Stand-in for AppLovin's shaded ExoPlayer MediaMetadata (short name ac_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2;

public final class ac_2 {
}
