// Stand-in for an Appodeal SDK constant holder (com.appodeal.ads.utils.h_2): the platform name.
package com.appodeal.ads.utils;

public class h_2 {
    public static final String a = "android";
}
