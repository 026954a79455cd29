// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.rewarded.a_2): shows no ad.
package com.yandex.mobile.ads.rewarded;

public class a_2 {
    public static void b(a_2 ad) {
    }

    public static void c(a_2 ad, com.yandex.mobile.ads.common.AdImpressionData data) {
    }
}
