// Stand-in for a myTarget SDK internal (com.my.target.d0_2): does nothing, as no ad is loaded.
package com.my.target;

public class d0_2 {
    public static void a(d0_2 view) {
    }
}
