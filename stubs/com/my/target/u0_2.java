// Stand-in for a myTarget SDK internal (com.my.target.u0_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class u0_2 {
    public static void a(u0_2 view, b_2 banner, Context context, String url) {
    }
}
