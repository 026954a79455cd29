// Stand-in for a myTarget SDK internal (com.my.target.d6_2): does nothing, as no ad is loaded.
package com.my.target;

public class d6_2 {
    public static void b(d6_2 view, boolean value) {
    }
}
