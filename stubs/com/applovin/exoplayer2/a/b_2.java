// Stand-in for AppLovin's shaded ExoPlayer AnalyticsListener (short name a.b_2): a listener that takes no events.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }

    final class b_3 {
    }
}
