// Stand-in for AppLovin's shaded ExoPlayer MediaSourceEventListener (short name h.q) and its event dispatcher: no media source runs here, so no event is dispatched.
package com.applovin.exoplayer2.h;

public interface q {

    final class a_2 {
        public static void b(a_2 dispatcher, q listener, j_2 loadEventInfo, m_2 mediaLoadData) {
        }
    }
}
