// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.dd_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class dd_2 {
    public static void a(dd_2 loader, com.yandex.mobile.ads.base.model.BiddingSettings settings, p61 listener) {
    }
}
