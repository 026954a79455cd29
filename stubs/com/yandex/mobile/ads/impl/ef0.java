// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.ef0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class ef0 {
    public static void b(ef0 view, androidx.viewpager2.widget.ViewPager2 pager) {
    }
}
