// Stand-in for a myTarget SDK internal (com.my.target.s_2): does nothing, as no ad is loaded.
package com.my.target;

import android.view.View;

public class s_2 {
    public static void a(s_2 view, View clicked) {
    }
}
