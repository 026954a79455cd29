// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.na0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class na0 {
    public interface a_2 {
        static void c(a_2 listener, na0 loader, ca0 response) {
        }

        static void d(a_2 listener, na0 loader, l60 request, ca0 response) {
        }
    }
}
