// Stand-in for Google Mobile Ads' MobileAds entry point: initializes nothing, shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing here; the SDK starts itself.
     */
    public static void initialize(Context context) {
    }
}
