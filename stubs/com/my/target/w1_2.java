// Stand-in for a myTarget SDK internal (com.my.target.w1_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class w1_2 {
    public static void a(w1_2 view, Context context) {
    }
}
