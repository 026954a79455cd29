// Stand-in for the Amazon Publisher Services SDK's DTBInterstitialActivity: shows no ad.
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
    public static void a(DTBInterstitialActivity activity) {
    }
}
