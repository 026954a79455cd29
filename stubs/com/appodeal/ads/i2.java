// Stand-in for an Appodeal SDK internal (com.appodeal.ads.i2): does nothing, as no ad is loaded.
package com.appodeal.ads;

public class i2 {
    public void k() {
    }
}
