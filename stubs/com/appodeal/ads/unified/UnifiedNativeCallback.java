// Stand-in for the Appodeal SDK's UnifiedNativeCallback.
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback {
    void onAdLoaded(UnifiedNativeAd ad);

    void onAdLoadFailed(com.appodeal.ads.networking.LoadingError error);
}
