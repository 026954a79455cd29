// Stand-in for AppLovin's shaded ExoPlayer ListenerSet (short name l.p_2): only its event interface.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
