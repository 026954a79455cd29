// Stand-in for AppLovin's shaded ExoPlayer decoder output buffer (short name c.i_2): with its owner's release interface.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
