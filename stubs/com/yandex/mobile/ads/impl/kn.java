// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.kn): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import java.util.List;

import java.util.Collections;

public class kn {
    /** No track is chosen, so the list is empty. */
    public static List j(d_2 parameters, String language, int index, j41 group, int[] support) {
        return Collections.emptyList();
    }

    public static class d_2 {
    }

    public static class h_2 {
        public interface a_2 {
            List a(int index, j41 group, int[] support);
        }
    }
}
