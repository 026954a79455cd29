// Stand-in for AppLovin's shaded ExoPlayer Metadata (short name g.a_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.g;

public final class a_2 {
}
