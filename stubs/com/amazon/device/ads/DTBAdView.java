// Stand-in for the Amazon Publisher Services SDK's DTBAdView: shows no ad.
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    public DTBAdView(Context context) {
        super(context);
    }

    public static void a(DTBAdView view, String script) {
    }
}
