// Stand-in for AppLovin's shaded ExoPlayer MediaLoadData (short name h.m_2): a type that the listener callbacks name; it holds nothing.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
