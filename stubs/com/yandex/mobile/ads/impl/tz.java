// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.tz): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class tz {
    public interface a_2 {
        void a(rz event);
    }
}
