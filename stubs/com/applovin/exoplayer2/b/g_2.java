// Stand-in for AppLovin's shaded ExoPlayer audio renderer listener (short name b.g_2) and its dispatcher a_2: hands a decoder name to the listener.
package com.applovin.exoplayer2.b;

public interface g_2 {
    void a(String decoderName);

    final class a_2 {
        public final g_2 listener;

        public a_2(g_2 listener) {
            this.listener = listener;
        }

        public static void g(a_2 dispatcher, String decoderName) {
            dispatcher.listener.a(decoderName);
        }

        /** The decoder counters reach no listener here: g_2 takes only decoder names. */
        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
        }
    }
}
