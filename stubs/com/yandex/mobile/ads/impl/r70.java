// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.r70): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class r70 {
    public static void a(r70 loader, String url) {
    }
}
