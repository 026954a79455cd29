// Stand-in for AppLovin's shaded ExoPlayer VideoSize (short name playback.o): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.playback;

public final class o {
}
