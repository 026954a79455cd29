// Stand-in for an Appodeal SDK internal (com.appodeal.ads.adapters.mytarget.native_ad.b_2): does nothing, as no ad is loaded.
package com.appodeal.ads.adapters.mytarget.native_ad;

public class b_2 {
    public static class a_2 extends com.appodeal.ads.unified.UnifiedNativeAd {
        public a_2(com.appodeal.ads.unified.UnifiedNativeParams params, com.my.target.nativeads.NativeAd ad, String title, String description,
                String callToAction, String imageUrl, String iconUrl, Float rating) {
        }
    }
}
