// Stand-in for a myTarget SDK internal (com.my.target.h7_2): does nothing, as no ad is loaded.
package com.my.target;

import android.view.View;

public class h7_2 {
    public static void b(h7_2 view, View clicked) {
    }

    public static void c(h7_2 view, View clicked) {
    }
}
