// Stand-in for an Appodeal SDK internal (com.appodeal.ads.d4_2): does nothing, as no ad is loaded.
package com.appodeal.ads;

public class d4_2 {
    public static void d() {
    }
}
