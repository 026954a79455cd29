// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.bg_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class bg_2 {
    public interface a_2 {
        void a(long first, long second, long third);
    }
}
