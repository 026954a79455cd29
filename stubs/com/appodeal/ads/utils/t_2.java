// Stand-in for an Appodeal SDK internal (com.appodeal.ads.utils.t_2): an image to set on a view.
package com.appodeal.ads.utils;

import android.widget.ImageView;

import android.graphics.Bitmap;
import java.lang.ref.WeakReference;

public class t_2 {
    public WeakReference<ImageView> e;
    public Object f;
    public Bitmap g;
}
