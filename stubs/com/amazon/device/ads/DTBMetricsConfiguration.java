// Stand-in for the Amazon Publisher Services SDK's DTBMetricsConfiguration: loads no configuration.
package com.amazon.device.ads;

public class DTBMetricsConfiguration {
    public static void a(DTBMetricsConfiguration configuration) {
    }
}
