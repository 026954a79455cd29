// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.banner.d_2): shows no ad.
package com.yandex.mobile.ads.banner;

public class d_2 {
    public static void b(d_2 banner, com.yandex.mobile.ads.common.AdRequestError error) {
    }

    public static void d(d_2 banner, com.yandex.mobile.ads.common.AdImpressionData data) {
    }

    public static void e(d_2 banner) {
    }
}
