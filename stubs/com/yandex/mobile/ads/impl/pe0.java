// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.pe0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class pe0 {
    public static void c(Context context, o80 request, a_2 listener) {
    }

    public interface a_2 {
    }
}
