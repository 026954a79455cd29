// Stand-in for AppLovin's shaded ExoPlayer PlaybackParameters (short name am): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2;

public final class am {
}
