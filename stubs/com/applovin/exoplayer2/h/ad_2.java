// Stand-in for AppLovin's shaded ExoPlayer TrackGroupArray (short name h.ad_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.h;

public final class ad_2 {
}
