// Stand-in for a myTarget SDK internal (com.my.target.d2_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class d2_2 {
    public static void a(d2_2 view, Context context) {
    }

    public static void b(d2_2 view) {
    }

    public interface a_2 {
        void a(boolean value);
    }
}
