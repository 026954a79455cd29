// Stand-in for the Yandex Mobile Ads SDK's SliderAd.
package com.yandex.mobile.ads.nativeads;

public class SliderAd {
}
