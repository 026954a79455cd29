// Stand-in for the Yandex Mobile Ads SDK's NativeAd.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
}
