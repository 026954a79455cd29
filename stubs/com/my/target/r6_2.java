// Stand-in for a myTarget SDK internal (com.my.target.r6_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class r6_2 {
    public static void a(r6_2 view, e6_2 banner, Context context) {
    }
}
