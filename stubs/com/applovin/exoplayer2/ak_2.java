// Stand-in for AppLovin's shaded ExoPlayer PlaybackException (short name ak_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2;

public final class ak_2 {
}
