package com.applovin.exoplayer2.e.i;

import java.io.IOException;

/**
 * Extracts samples from a stream of sync frames (sync word 0x0B77), skipping any leading ID3 tags.
 */
public final class a_2 implements com.applovin.exoplayer2.e.h_2 {

    /**
     * Factory for {@link a_2} instances.
     */
    public static final com.applovin.exoplayer2.e.l_2 a = new a0_2(0);

    private final b_2 b;
    private final com.applovin.exoplayer2.l.y_2 c;

    private boolean d;

    /**
     * Creates a new extractor with its frame reader and read buffer.
     */
    public a_2() {
        b = new b_2();
        c = new com.applovin.exoplayer2.l.y_2(2786);
    }

    public static com.applovin.exoplayer2.e.h_2[] b(){
        return a();
    }

    private static com.applovin.exoplayer2.e.h_2[] a(){
        return new com.applovin.exoplayer2.e.h_2[]{new a_2()};
    }


    // Extractor implementation.

    @Override
    public boolean a(com.applovin.exoplayer2.e.i_2 input) throws IOException {
        // Skip any ID3 headers.
        com.applovin.exoplayer2.l.y_2 scratch = new com.applovin.exoplayer2.l.y_2(10);
        int startPos = 0;
        while (true) {
            input.d(scratch.d(), 0, 10);
            scratch.d(0);
            if (scratch.m() != 4801587) {
                break;
            }
            scratch.e(3);
            int dataSize = scratch.v();
            // Each tag adds its 10-byte header plus its declared body size. Tags with bodies of
            // 100 and 20 bytes give a startPos of 140.
            startPos += 10 + dataSize;
            input.c(dataSize);
        }
        // Start again from the beginning and skip exactly past the tags, so the frame search
        // begins right after them.
        input.a();
        input.c(startPos);

        // Try to find four successive frames.
        int validFrameCount = 0;
        int candidateStartPos = startPos;
        // Both start at the end of the tags, so their difference counts the bytes scanned. With
        // tags ending at 140, the search gives up when the candidate reaches 8332.
        int peekedId3Bytes = startPos;
        while (true) {
            input.d(scratch.d(), 0, 6);
            scratch.d(0);
            int syncBits = scratch.i();
            // Frames start with the sync word 0x0B77.
            if (syncBits != 2935) {
                // This isn't a valid sync word. Restart at the next byte.
                validFrameCount = 0;
                input.a();
                if (++candidateStartPos - peekedId3Bytes >= 8192) {
                    // Searched too many bytes without finding four successive valid frames.
                    return false;
                }
                input.c(candidateStartPos);
            } else {
                validFrameCount++;
                // The count resets on any mismatch, so only four consecutive sync words succeed.
                // The fourth frame's size is never checked.
                if (validFrameCount >= 4) {
                    // Treat the previous four frames as good enough evidence to declare success.
                    return true;
                }
                int frameSize = com.applovin.exoplayer2.b.b_2.a(scratch.d());
                // An unreadable frame size fails the whole sniff instead of resyncing at the next
                // byte.
                if (frameSize == -1) {
                    return false;
                }
                // Six header bytes were already read, so skipping the rest lands on the start of
                // the next frame.
                input.c(frameSize - 6);
            }
        }
    }

    @Override
    public void a(com.applovin.exoplayer2.e.j_2 output) {
        b.a(output, new ad_2.d_2(0, 1));
        output.a();
        output.a(new com.applovin.exoplayer2.e.v_2.b_2(-9223372036854775807L));
    }

    @Override
    public void a(long timeUs, long position) {
        d = false;
        b.a();
    }

    @Override
    public int a(com.applovin.exoplayer2.e.i_2 input, com.applovin.exoplayer2.e.u_2 seekPosition) throws IOException {
        // The read length must match the 2786-byte capacity given in the constructor.
        int bytesRead = input.a(c.d(), 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        c.d(0);
        c.c(bytesRead);

        if (!d) {
            // This runs on the first read and again after each seek, because seeking clears d.
            b.a(0L, 4);
            d = true;
        }
        b.a(c);
        return 0;
    }

    @Override
    public void c() {
        // Do nothing.
    }

}
