/*
 * Converts 3-byte or 4-byte little-endian integer PCM into 32-bit float samples. b() accepts only
 * high-resolution PCM and declares the output format, then a(ByteBuffer) widens each sample to 32
 * bits, scales it and writes its float bits into an output buffer.
 */
package com.applovin.exoplayer2.b;

import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;

final class p_2 extends l_2 {
    private static final int d = Float.floatToIntBits(Float.NaN);

    public p_2() {
    }

    @Override
    public f.a_2 b(f.a_2 inputAudioFormat) throws f.b_2 {
        int encoding = inputAudioFormat.d;
        if (!Util.isEncodingHighResolutionPcm(encoding)) {
            // Any encoding that Util.isEncodingHighResolutionPcm rejects is refused with f.b_2.
            throw new f.b_2(inputAudioFormat);
        }
        if (encoding != 4) {
            return new f.a_2(inputAudioFormat.b, inputAudioFormat.c, 4);
        }
        return f.a_2.a;
    }

    @Override
    public void a(ByteBuffer inputBuffer) {
        ByteBuffer output;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = b.d;
        if (encoding == 536870912) {
            // 3-byte little-endian samples, widened to 32 bits
            output = a((size / 3) * 4);
            while (position < limit) {
                // The three bytes fill bits 8 to 31, leaving the low byte zero; for example, bytes
                // 00 00 40 give 0x40000000, which scales to 0.5.
                a(((inputBuffer.get(position) & 255) << 8) | ((inputBuffer.get(position + 1) & 255) << 16) | ((inputBuffer.get(position + 2) & 255) << 24), output);
                position += 3;
            }
        } else if (encoding == 805306368) {
            // 4-byte little-endian samples
            output = a(size);
            while (position < limit) {
                a(inputBuffer.get(position) & 255 | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), output);
                position += 4;
            }
        } else {
            throw new IllegalStateException();
        }
        // The input is marked fully consumed, and the output is flipped for reading.
        inputBuffer.position(inputBuffer.limit());
        output.flip();
    }

    // Scales a 32-bit integer sample to a float and writes its bits; NaN is written as 0
    private static void a(int sample, ByteBuffer buf) {
        // Example: 1073741824 times the factor gives about 0.5, so full-scale integers map to
        // roughly -1 to 1.
        float f = (float) (sample * 4.656612875245797E-10d);
        int floatToIntBits = Float.floatToIntBits(f);
        if (floatToIntBits == d) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        buf.putInt(floatToIntBits);
    }
}
