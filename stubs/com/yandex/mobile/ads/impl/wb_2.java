// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.wb_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class wb_2 {
    public interface a_2 {
        static void i(a_2 listener, yl value) {
        }
    }
}
