// Stand-in for a myTarget SDK internal (com.my.target.l2_2): does nothing, as no ad is loaded.
package com.my.target;

public class l2_2 {
    public void a() {
    }

    public static void a(l2_2 view) {
    }
}
