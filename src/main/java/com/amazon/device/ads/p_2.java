/*
 * Defers a static call on a close-button listener. Kind 0 casts it to DTBAdMRAIDBannerController
 * and calls l, and any other kind casts it to DTBInterstitialActivity and calls a.
 */
package com.amazon.device.ads;

// Runs the callback selected by c on d.
public final class p_2 implements Runnable {

    public final int c;
    public final DTBMRAIDCloseButtonListener d;

    public p_2(DTBMRAIDCloseButtonListener target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                DTBAdMRAIDBannerController.l((DTBAdMRAIDBannerController) d);
                break;
            default:
                DTBInterstitialActivity.a((DTBInterstitialActivity) d);
                break;
        }
    }
}
