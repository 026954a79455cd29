// Stand-in for AppLovin's shaded ExoPlayer AnalyticsCollector (short name a.a_2): its per-event dispatch, which no listener of this stand-in takes.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class a_2 {
    private a_2() {
    }

    public static void n(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void f0(b_2.a_2 eventTime, int reason, an.e_2 oldPosition, an.e_2 newPosition, b_2 listener) {
    }

    public static void o(b_2.a_2 eventTime, Exception exception, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, Exception exception, b_2 listener) {
    }
}
