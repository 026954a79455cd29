// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.a4_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class a4_2 {
    public static void b(a4_2 player, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }
}
