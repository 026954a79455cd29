/*
 * Defers a two-argument static call. Kind 0 passes a controller and a Map to
 * DTBAdMRAIDBannerController.e, and any other kind passes a DTBAdView and a String to DTBAdView.a.
 * Mismatched argument types throw ClassCastException in run().
 */
package com.amazon.device.ads;

import java.util.Map;

// Runs the callback selected by c with the arguments d and e.
public final class m_2 implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public m_2(int kind, Object arg1, Object arg2) {
        this.c = kind;
        this.d = arg1;
        this.e = arg2;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                DTBAdMRAIDBannerController.e((DTBAdMRAIDBannerController) d, (Map) e);
                break;
            default:
                DTBAdView.a((DTBAdView) d, (String) e);
                break;
        }
    }
}
