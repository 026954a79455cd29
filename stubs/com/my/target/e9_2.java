// Stand-in for a myTarget SDK internal (com.my.target.e9_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class e9_2 {
    public static void a(e9_2 view, String url) {
    }

    public static void b(e9_2 view, Context context) {
    }

    public interface a_2 {
        void a(String url);
    }
}
