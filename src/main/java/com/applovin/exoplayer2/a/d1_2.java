/*
 * Collects static methods with empty bodies. Each takes a b_2 listener followed by a b_2.a_2 event
 * and the values of one callback, except I, which takes a source an and a b_2.b_3. None reads or
 * stores its arguments, so every call returns at once with no effect, and null arguments do not
 * throw. Several are marked @Deprecated, including forms such as H, which take an extra value like
 * a state or type beside the same arguments that another method takes.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.playback.o;

import java.io.IOException;

// Empty default bodies of the listener callbacks.
public final class d1_2 {
    /**
     * Takes the media and its details but ignores both; Q has the same parameter list and the same
     * empty body.
     */
    public static void A(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 media, h_2 details) {
    }

    /**
     * The exception is neither rethrown nor logged.
     */
    public static void B(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 event, Object output, long time) {
    }

    public static void D(b_2 listener, b_2.a_2 event, String name) {
    }

    @Deprecated
    public static void E(b_2 listener, b_2.a_2 event, String name, long time) {
    }

    public static void F(b_2 listener, b_2.a_2 event, String name, long time, long duration) {
    }

    public static void G(b_2 listener, b_2.a_2 event, boolean value) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 event, boolean value, int state) {
    }

    /**
     * The only method here without a b_2.a_2 event; it takes the source an and a b_2.b_3 instead.
     */
    public static void I(b_2 listener, an source, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 event) {
    }

    public static void K(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void L(b_2 listener, b_2.a_2 event, int value, long time, long duration) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 event, int type, e_2 counters) {
    }

    public static void N(b_2 listener, b_2.a_2 event, e_2 counters) {
    }

    /**
     * O, a0 and v share the parameter list of a j_2 info and an m_2 data, and all three do nothing
     * with them.
     */
    public static void O(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 media) {
    }

    public static void Q(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 media, h_2 details) {
    }

    public static void R(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 event, String name) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 event, String name, long time) {
    }

    public static void U(b_2 listener, b_2.a_2 event, String name, long time, long duration) {
    }

    public static void V(b_2 listener, b_2.a_2 event, boolean value) {
    }

    public static void W(b_2 listener, b_2.a_2 event, boolean value, int reason) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 event) {
    }

    public static void Y(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void Z(b_2 listener, b_2.a_2 event, e_2 counters) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 event) {
    }

    public static void a0(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data) {
    }

    public static void b(b_2 listener, b_2.a_2 event, float value) {
    }

    public static void b0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void c0(b_2 listener, b_2.a_2 event, boolean value) {
    }

    public static void d(b_2 listener, b_2.a_2 event, int first, int second) {
    }

    public static void d0(b_2 listener, b_2.a_2 event) {
    }

    /**
     * A deprecated form taking three ints and a float; nothing is computed from them.
     */
    @Deprecated
    public static void e(b_2 listener, b_2.a_2 event, int first, int second, int third, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void f(b_2 listener, b_2.a_2 event, int count, long time) {
    }

    public static void f0(b_2 listener, b_2.a_2 event, e_2 counters) {
    }

    public static void g(b_2 listener, b_2.a_2 event, int value, long time, long duration) {
    }

    public static void g0(b_2 listener, b_2.a_2 event, Exception error) {
    }

    @Deprecated
    public static void h(b_2 listener, b_2.a_2 event, int type, e_2 counters) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 event, boolean value) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 event, int type, com.applovin.exoplayer2.v_2 media) {
    }

    public static void i0(b_2 listener, b_2.a_2 event) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 event, int type, String name, long time) {
    }

    public static void j0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void k(b_2 listener, b_2.a_2 event, long time) {
    }

    public static void k0(b_2 listener, b_2.a_2 event, boolean value) {
    }

    public static void l(b_2 listener, b_2.a_2 event, long time, int count) {
    }

    public static void l0(b_2 listener, b_2.a_2 event) {
    }

    /**
     * Ignores the ab_2 item and the int reason.
     */
    public static void m(b_2 listener, b_2.a_2 event, ab_2 item, int reason) {
    }

    public static void m0(b_2 listener, b_2.a_2 event, int value) {
    }

    public static void n(b_2 listener, b_2.a_2 event, ac_2 data) {
    }

    public static void n0(b_2 listener, b_2.a_2 event) {
    }

    public static void o(b_2 listener, b_2.a_2 event, ak_2 value) {
    }

    public static void o0(b_2 listener, b_2.a_2 event) {
    }

    public static void p(b_2 listener, b_2.a_2 event, am value) {
    }

    public static void q(b_2 listener, b_2.a_2 event, an.a_2 value) {
    }

    /**
     * Both an.e_2 values and the reason are ignored; they are never compared.
     */
    public static void r(b_2 listener, b_2.a_2 event, an.e_2 from, an.e_2 to, int reason) {
    }

    public static void s(b_2 listener, b_2.a_2 event, e_2 counters) {
    }

    public static void t(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.g.a_2 value) {
    }

    /**
     * Track groups and selections are accepted and dropped without being inspected.
     */
    public static void u(b_2 listener, b_2.a_2 event, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data) {
    }

    /**
     * The IOException is neither thrown nor logged, and the flag has no effect.
     */
    public static void w(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data, IOException error, boolean flag) {
    }

    public static void x(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.h.m_2 data) {
    }

    public static void y(b_2 listener, b_2.a_2 event, o size) {
    }

    /**
     * A deprecated single-media form; P takes the same argument, while A and Q take the media
     * together with h_2 details.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 event, com.applovin.exoplayer2.v_2 media) {
    }
}
