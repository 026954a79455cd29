// Stand-in for the Amazon Publisher Services SDK's DTBAdRequest: loads no ad.
package com.amazon.device.ads;

public class DTBAdRequest {
    public static void c(DTBAdRequest request) {
    }
}
