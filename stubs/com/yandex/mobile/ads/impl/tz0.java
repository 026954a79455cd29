// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.tz0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import android.widget.ImageView;
import android.graphics.RectF;

public class tz0 {
    public static void b(tz0 view, RectF rect, ImageView imageView) {
    }
}
