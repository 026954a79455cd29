// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.i8_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class i8_2 {
    public interface a_2 {
    }
}
