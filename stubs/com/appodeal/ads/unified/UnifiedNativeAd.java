// Stand-in for the Appodeal SDK's UnifiedNativeAd (a loaded native ad).
package com.appodeal.ads.unified;

public abstract class UnifiedNativeAd {
}
