// Stand-in for the Amazon Publisher Services SDK's DTBMetricsProcessor: sends no metrics.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {
    public static void a(DTBMetricsProcessor processor) {
    }

    public static void b(DTBMetricsProcessor processor, List metrics) {
    }
}
