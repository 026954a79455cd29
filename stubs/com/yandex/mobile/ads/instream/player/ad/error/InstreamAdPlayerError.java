// Stand-in for the Yandex Mobile Ads SDK's InstreamAdPlayerError.
package com.yandex.mobile.ads.instream.player.ad.error;

public class InstreamAdPlayerError {
}
