// Stand-in for a myTarget SDK internal (com.my.target.f2_2): does nothing, as no ad is loaded.
package com.my.target;

public class f2_2 {
    public static void b(f2_2 loader, m4_2 params, j2_2 response, String error) {
    }
}
