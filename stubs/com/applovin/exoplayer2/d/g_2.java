// Stand-in for AppLovin's shaded ExoPlayer DRM session listener (short name d.g_2) and its dispatcher a_2: calls the listener's two events.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void c();

    void f();

    final class a_2 {
        public static void c(a_2 dispatcher, g_2 listener) {
            listener.c();
        }

        public static void f(a_2 dispatcher, g_2 listener) {
            listener.f();
        }
    }
}
