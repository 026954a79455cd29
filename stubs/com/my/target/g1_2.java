// Stand-in for a myTarget SDK internal (com.my.target.g1_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class g1_2 {
    public static void a(g1_2 view, Context context) {
    }
}
