// Stand-in for AppLovin's shaded ExoPlayer AnalyticsListener (short name callbacks.b_2): a listener that takes no events.
package com.applovin.exoplayer2.callbacks;

public interface b_2 {
    final class a_2 {
    }
}
