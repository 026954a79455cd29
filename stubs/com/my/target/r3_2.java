// Stand-in for a myTarget SDK internal (com.my.target.r3_2): does nothing, as no ad is loaded.
package com.my.target;

import android.view.View;

public class r3_2 {
    public static void a(r3_2 view, View clicked) {
    }
}
