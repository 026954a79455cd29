// Stand-in for a myTarget SDK internal (com.my.target.v5_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class v5_2 {
    public static void a(String url, com.my.target.nativeads.banners.NativePromoBanner banner, Context context) {
    }
}
