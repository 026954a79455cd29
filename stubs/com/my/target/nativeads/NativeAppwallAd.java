// Stand-in for the myTarget SDK's NativeAppwallAd: loads no ad.
package com.my.target.nativeads;

public class NativeAppwallAd {
    public static void a(NativeAppwallAd ad, com.my.target.k6_2 response, String error) {
    }
}
