// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.exo.drm.e_2): does nothing.
package com.yandex.mobile.ads.exo.drm;

public class e_2 {
    public static class a_2 {
        public static void d(a_2 dispatcher, e_2 listener) {
        }
    }
}
