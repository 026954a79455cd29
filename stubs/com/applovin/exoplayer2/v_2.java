// Stand-in for AppLovin's shaded ExoPlayer Format (short name v_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2;

public final class v_2 {
}
