// Stand-in for a myTarget SDK internal (com.my.target.g_2): does nothing, as no ad is loaded.
package com.my.target;

import android.view.View;

public class g_2 {
    public static void a(g_2 menu, com.my.target.common.menu.MenuAction action, View view) {
    }
}
