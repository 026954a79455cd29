// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.vk0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class vk0 {
    public static void a(vk0 view, b_2 state) {
    }

    public interface b_2 {
    }
}
