// Stand-in for AppLovin's shaded ExoPlayer AnalyticsCollector (short name callbacks.a_2): its per-event dispatch, which no listener of this stand-in takes.
package com.applovin.exoplayer2.callbacks;

public final class a_2 {
    private a_2() {
    }

    public static void H(b_2.a_2 eventTime, String text, long firstValue, long secondValue, b_2 listener) {
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void D(b_2.a_2 eventTime, int value, long firstValue, long secondValue, b_2 listener) {
    }
}
