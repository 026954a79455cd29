/*
 * Implements every Appodeal banner callback with an empty body, so it can be registered as a
 * listener while load, show, click, expiry and failure events are all ignored.
 */
package com.briroza.kenalan.Activities

import com.appodeal.ads.BannerCallbacks

internal class MainActivityBannerCallbacks : BannerCallbacks {
    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {}
    override fun onBannerFailedToLoad() {}
    override fun onBannerShown() {}
    override fun onBannerShowFailed() {}
    override fun onBannerClicked() {}
    override fun onBannerExpired() {}
}
