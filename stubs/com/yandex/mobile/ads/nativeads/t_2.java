// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.nativeads.t_2): loads no ad.
package com.yandex.mobile.ads.nativeads;

import java.util.List;

public class t_2 {
    public static void b(com.yandex.mobile.ads.impl.n2_2 request, t_2 loader) {
    }

    public static void c(t_2 loader, NativeAd ad) {
    }

    public static void d(t_2 loader, SliderAd ad) {
    }

    public static void e(t_2 loader, List ads) {
    }
}
