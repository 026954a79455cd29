// Stand-in for an Appodeal SDK internal (com.appodeal.ads.utils.s_2): does nothing, as no ad is loaded.
package com.appodeal.ads.utils;

public class s_2 {
    public interface b_2 {
    }
}
