// Stand-in for the myTarget SDK's NativeAd: never loads, so it has no banner.
package com.my.target.nativeads;

public class NativeAd {
    /** No ad loads, so the listener is never called. */
    public void setListener(NativeAdListener listener) {
    }

    /** No ad is ever loaded. */
    public com.my.target.nativeads.banners.NativePromoBanner getBanner() {
        return null;
    }

    public static void a(NativeAd ad, com.my.target.a6_2 response, String error) {
    }

    public interface NativeAdListener {
    }
}
