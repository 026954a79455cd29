// Stand-in for the Appodeal SDK's Appodeal class: shows no ad.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    private Appodeal() {
    }

    /** No ad is ever loaded, so nothing is shown. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    /**
     * Always false here; the real SDK reports whether an ad of these types has loaded.
     */
    public static boolean isLoaded(int adTypes) {
        return false;
    }

    /** Kept for the calls the app makes; no ad ever loads, so none is called back. */
    public static void setBannerCallbacks(BannerCallbacks callbacks) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }
}
