// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.vg0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import android.view.View;

public class vg0 {
    public static void a(vg0 view, View clicked) {
    }
}
