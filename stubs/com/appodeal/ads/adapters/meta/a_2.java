// Stand-in for an Appodeal SDK internal (com.appodeal.ads.adapters.meta.a_2): does nothing, as no ad is loaded.
package com.appodeal.ads.adapters.meta;

import java.util.ArrayList;

public class a_2 implements Runnable {
    public a_2(int kind, b_2 initializer, ArrayList listeners, com.facebook.ads.AudienceNetworkAds.InitResult result) {
    }

    @Override
    public void run() {
    }
}
