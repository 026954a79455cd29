// Stand-in for the myTarget SDK's InstreamAudioAd: loads no ad.
package com.my.target.instreamads;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, com.my.target.r2_2 response, String error) {
    }
}
