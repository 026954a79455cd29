// Stand-in for a Yandex Mobile Ads SDK internal (instream error notifier): does nothing, as no ad is played.
package com.yandex.mobile.ads.impl;

import java.util.Set;

public class InstreamAdErrorNotifier {
    public static void notifyError(Set listeners, com.yandex.mobile.ads.video.playback.model.VideoAd videoAd, com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError error) {
    }
}
