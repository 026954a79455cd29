// Stand-in for a myTarget SDK internal (com.my.target.i4_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class i4_2 {
    public static void a(i4_2 view, Context context) {
    }
}
