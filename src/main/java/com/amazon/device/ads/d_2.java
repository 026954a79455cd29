/*
 * Defers a static call on the stored target. Kind 0 passes it to DTBAdMRAIDBannerController.s, and
 * any other kind passes it to DTBMetricsProcessor.a, so the target must match that cast.
 */
package com.amazon.device.ads;

// Runs the callback selected by c on d.
public final class d_2 implements Runnable {

    public final int c;
    public final Object d;

    public d_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                DTBAdMRAIDBannerController.s((DTBAdMRAIDBannerController) d);
                break;
            default:
                DTBMetricsProcessor.a((DTBMetricsProcessor) d);
                break;
        }
    }
}
