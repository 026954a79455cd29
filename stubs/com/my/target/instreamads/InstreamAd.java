// Stand-in for the myTarget SDK's InstreamAd: loads no ad.
package com.my.target.instreamads;

public class InstreamAd {
    public static void a(InstreamAd ad, com.my.target.j2_2 response, String error) {
    }
}
