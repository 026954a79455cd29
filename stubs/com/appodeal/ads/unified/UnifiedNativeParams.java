// Stand-in for the Appodeal SDK's UnifiedNativeParams.
package com.appodeal.ads.unified;

public class UnifiedNativeParams {
}
