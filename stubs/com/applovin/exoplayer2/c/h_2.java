// Stand-in for AppLovin's shaded ExoPlayer DecoderReuseEvaluation (short name c.h_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.c;

public final class h_2 {
}
