// Stand-in for an Appodeal SDK internal (com.appodeal.ads.adapters.mytarget.native_ad.a_2): does nothing, as no ad is loaded.
package com.appodeal.ads.adapters.mytarget.native_ad;

public class a_2 implements com.my.target.nativeads.NativeAd.NativeAdListener {
    public a_2(b_2 adapter, com.appodeal.ads.unified.UnifiedNativeCallback callback, com.appodeal.ads.unified.UnifiedNativeParams params) {
    }
}
