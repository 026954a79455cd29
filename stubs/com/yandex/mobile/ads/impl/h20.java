// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.h20): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import java.util.Set;

public class h20 {
    public static void j(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void k(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void l(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void m(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void q(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void s(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }

    public static void t(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd) {
    }
}
