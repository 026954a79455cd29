// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.h60): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class h60 {
    public interface a_2 {
        void invoke(Object value);
    }
}
