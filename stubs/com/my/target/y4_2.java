// Stand-in for a myTarget SDK internal (com.my.target.y4_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;

public class y4_2 {
    public static void a(y4_2 view, Context context) {
    }

    public interface a_2 {
    }
}
