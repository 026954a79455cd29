// Stand-in for a myTarget SDK internal (com.my.target.s5_2): does nothing, as no ad is loaded.
package com.my.target;

import android.widget.ProgressBar;

public class s5_2 {
    public static void a(s5_2 view, ProgressBar progressBar) {
    }

    public static void b(s5_2 view, k_2 data) {
    }
}
