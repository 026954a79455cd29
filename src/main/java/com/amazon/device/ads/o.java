/*
 * Runnable that, when run, hands its stored controller and view to DTBAdMRAIDBannerController.g.
 */
package com.amazon.device.ads;

import android.view.View;

public final class o implements Runnable {

    public final DTBAdMRAIDBannerController c;
    /**
     * Declared as View, though the constructor accepts only a DTBAdView.
     */
    public final View d;

    public o(DTBAdMRAIDBannerController controller, DTBAdView view) {
        this.c = controller;
        this.d = view;
    }

    @Override
    public final void run() {
        DTBAdMRAIDBannerController.g(c, d);
    }
}
