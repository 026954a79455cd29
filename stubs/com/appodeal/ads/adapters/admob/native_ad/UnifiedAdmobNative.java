// Stand-in for the Appodeal SDK's AdMob native adapter: loads no ad.
package com.appodeal.ads.adapters.admob.native_ad;

public class UnifiedAdmobNative {
    public static void a(UnifiedAdmobNative adapter, com.appodeal.ads.unified.UnifiedNativeCallback callback, com.google.android.gms.ads.nativead.NativeAd ad) {
    }
}
