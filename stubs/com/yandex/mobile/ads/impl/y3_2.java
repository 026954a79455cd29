// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.y3_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class y3_2 {
    public interface a_2 {
        void a();
    }
}
