/*
 * Defers a static call on the stored target. Kind 0 passes it to DTBAdMRAIDBannerController.n, and
 * any other kind passes it to DTBAdRequest.c, so the target must fit that cast.
 */
package com.amazon.device.ads;

// Runs the callback selected by c on d.
public final class h_2 implements Runnable {

    public final int c;
    public final Object d;

    public h_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                DTBAdMRAIDBannerController.n((DTBAdMRAIDBannerController) d);
                break;
            default:
                DTBAdRequest.c((DTBAdRequest) d);
                break;
        }
    }
}
