// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.u40): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class u40 {
    public static void f(u40 listener, com.yandex.mobile.ads.common.AdImpressionData data) {
    }
}
