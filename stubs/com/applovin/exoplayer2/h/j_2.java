// Stand-in for AppLovin's shaded ExoPlayer LoadEventInfo (short name h.j_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.h;

public final class j_2 {
}
