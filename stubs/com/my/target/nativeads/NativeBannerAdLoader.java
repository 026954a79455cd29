// Stand-in for the myTarget SDK's NativeBannerAdLoader: loads no ad.
package com.my.target.nativeads;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, com.my.target.l_2 factory, com.my.target.a6_2 response, String error) {
    }
}
