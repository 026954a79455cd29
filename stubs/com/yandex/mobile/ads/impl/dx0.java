// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.dx0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class dx0 {
    public static void e(dx0 view, b_2 listener, rz event) {
    }

    public interface b_2 {
    }
}
