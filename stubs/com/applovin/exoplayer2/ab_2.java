// Stand-in for AppLovin's shaded ExoPlayer MediaItem (short name ab_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2;

public final class ab_2 {
}
