// Stand-in for the myTarget SDK's NativeBannerAd: loads no ad.
package com.my.target.nativeads;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, com.my.target.a6_2 response, String error) {
    }
}
