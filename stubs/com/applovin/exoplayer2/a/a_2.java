// Stand-in for AppLovin's shaded ExoPlayer AnalyticsCollector (short name a.a_2): its per-event dispatch, which no listener of this stand-in takes.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

/**
 * Every method here drops its event unheard; ExoPlayer's analytics collector instead has each such
 * method pass its event to the listener.
 */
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

    public static void F(b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 value1, com.applovin.exoplayer2.c.h_2 value2, b_2 listener) {
    }

    public static void K(b_2.a_2 eventTime, Exception exception, b_2 listener) {
    }

    public static void L(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 value1, com.applovin.exoplayer2.h.m_2 value2, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, Exception exception, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 value1, b_2 listener) {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.playback.o value1, b_2 listener) {
    }
}
