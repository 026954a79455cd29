// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.sc1): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class sc1 {
    public interface a_2 {
        static void b(a_2 listener, String message) {
        }

        static void c(a_2 listener, Exception error) {
        }
    }
}
