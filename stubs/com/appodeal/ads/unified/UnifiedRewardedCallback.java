// Stand-in for the Appodeal SDK's UnifiedRewardedCallback.
package com.appodeal.ads.unified;

public interface UnifiedRewardedCallback {
}
