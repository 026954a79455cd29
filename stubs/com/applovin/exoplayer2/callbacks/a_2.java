// Stand-in for AppLovin's shaded ExoPlayer AnalyticsCollector (short name callbacks.a_2): its per-event dispatch, which no listener of this stand-in takes.
package com.applovin.exoplayer2.callbacks;

/**
 * Every method here has an empty body, so the event, its time and its values reach no listener; in
 * ExoPlayer's analytics collector each such method hands them to the listener's matching callback.
 */
public final class a_2 {
    private a_2() {
    }

    public static void H(b_2.a_2 eventTime, String text, long firstValue, long secondValue, b_2 listener) {
    }

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void D(b_2.a_2 eventTime, int value, long firstValue, long secondValue, b_2 listener) {
    }

    public static void E(b_2.a_2 eventTime, String text, b_2 listener) {
    }

    public static void G(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 value1, b_2 listener) {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 value1, b_2 listener) {
    }

    public static void V(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 value1, b_2 listener) {
    }

    public static void X(b_2.a_2 eventTime, int value, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String text, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void d(b_2.a_2 eventTime, boolean flag, int value, b_2 listener) {
    }

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 value1, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak_2 value1, b_2 listener) {
    }

    public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 value1, b_2 listener) {
    }

    public static void k(b_2.a_2 eventTime, com.applovin.exoplayer2.am value1, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void r(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 value1, com.applovin.exoplayer2.h.m_2 value2, b_2 listener) {
    }

    public static void s(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 value1, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 value1, b_2 listener) {
    }
}
