// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.km): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import java.util.List;

public class km {
    public static void I(i8_2.a_2 listener, so0 value, i8_2 source) {
    }

    public static void o(i8_2.a_2 listener, yl value, i8_2 source) {
    }

    public static void x(i8_2.a_2 listener, Exception value, i8_2 source) {
    }

    public static void s(i8_2.a_2 listener, com.yandex.mobile.ads.exo.metadata.Metadata value, i8_2 source) {
    }

    public static void R(i8_2.a_2 listener, List value, i8_2 source) {
    }

    public static void r(i8_2.a_2 listener, da0 value, i8_2 source) {
    }

    public static void w(i8_2.a_2 listener, po0 value, i8_2 source) {
    }

    public static void f(i8_2.a_2 listener, yl value, i8_2 source) {
    }

    public static void T(i8_2.a_2 listener, wc1 value, i8_2 source) {
    }

    public static void P(i8_2.a_2 listener, hu first, cm second, i8_2 source) {
    }

    public static void m(i8_2.a_2 listener, yl value, i8_2 source) {
    }

    public static void M(i8_2.a_2 listener, po0 value, i8_2 source) {
    }

    public static void F(i8_2.a_2 listener, int value, boolean flag, i8_2 source) {
    }

    public static void q(i8_2.a_2 listener, bo value, i8_2 source) {
    }

    public static void k(i8_2.a_2 listener, l60 first, ca0 second, i8_2 source) {
    }

    public static void B(i8_2.a_2 listener, int value, i8_2 source) {
    }

    public static void t(i8_2.a_2 listener, yl value, i8_2 source) {
    }
}
