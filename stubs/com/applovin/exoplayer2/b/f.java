// Stand-in for AppLovin's shaded ExoPlayer AudioProcessor (short name b.f): its audio format and the error for a format it can't handle.
package com.applovin.exoplayer2.b;

public interface f {
    final class a_2 {
        /**
         * No format set: every field is -1.
         */
        public static final a_2 a = new a_2(-1, -1, -1);

        public final int b;
        public final int c;
        public final int d;

        public a_2(int sampleRate, int channelCount, int encoding) {
            this.b = sampleRate;
            this.c = channelCount;
            this.d = encoding;
        }
    }

    final class b_2 extends Exception {
        public b_2(a_2 inputAudioFormat) {
            super("Unhandled format: sampleRate=" + inputAudioFormat.b + ", channelCount=" + inputAudioFormat.c + ", encoding=" + inputAudioFormat.d);
        }
    }
}
