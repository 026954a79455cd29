// Stand-in for a myTarget SDK internal (com.my.target.y8_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class y8_2 {
    public static void a(y8_2 view, w8_2 ad, Context context) {
    }
}
