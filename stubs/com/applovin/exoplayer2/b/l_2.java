// Stand-in for AppLovin's shaded ExoPlayer BaseAudioProcessor (short name b.l_2): the input format and a reusable output buffer.
package com.applovin.exoplayer2.b;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class l_2 implements f {
    protected f.a_2 b = f.a_2.a;
    private ByteBuffer outputBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public abstract f.a_2 b(f.a_2 inputAudioFormat) throws f.b_2;

    public abstract void a(ByteBuffer inputBuffer);

    /**
     * Returns a cleared output buffer of at least size bytes, growing it when needed.
     */
    protected final ByteBuffer a(int size) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }
        return outputBuffer;
    }
}
