// Stand-in for AppLovin's shaded ExoPlayer TrackSelectionArray (short name j.h_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
