/*
 * Implements all seven Appodeal interstitial callbacks with empty bodies, so loading, showing,
 * clicking, closing, expiry and both failure events are received and ignored without side effects.
 */
package com.briroza.kenalan.Activities

import com.appodeal.ads.InterstitialCallbacks

internal class MainActivityInterstitialCallbacks : InterstitialCallbacks {
    override fun onInterstitialLoaded(isPrecache: Boolean) {}
    override fun onInterstitialFailedToLoad() {}
    override fun onInterstitialShown() {}
    override fun onInterstitialShowFailed() {}
    override fun onInterstitialClicked() {}
    override fun onInterstitialClosed() {}
    override fun onInterstitialExpired() {}
}
