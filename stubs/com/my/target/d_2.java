// Stand-in for a myTarget SDK internal (com.my.target.d_2): does nothing, as no ad is loaded.
package com.my.target;

import android.content.Context;
import android.view.View;

public class d_2 {
    public static void a(d_2 view, View clicked) {
    }

    public interface a_2 {
        void a(Context context);
    }
}
