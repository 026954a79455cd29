// Stand-in for the Amazon Publisher Services SDK's DTBAdMRAIDBannerController: shows no ad.
package com.amazon.device.ads;

import android.view.View;
import java.util.Map;

public class DTBAdMRAIDBannerController {
    public static void l(DTBAdMRAIDBannerController controller) {
    }

    public static void n(DTBAdMRAIDBannerController controller) {
    }

    public static void o(DTBAdMRAIDBannerController controller) {
    }

    public static void s(DTBAdMRAIDBannerController controller) {
    }

    public static void e(DTBAdMRAIDBannerController controller, Map parameters) {
    }

    public static void g(DTBAdMRAIDBannerController controller, View view) {
    }
}
