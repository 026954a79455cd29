// Stand-in for a myTarget SDK internal (com.my.target.n2_2): does nothing, as no ad is loaded.
package com.my.target;

public class n2_2 {
    public static void a(n2_2 loader, m4_2 params, r2_2 response, String error) {
    }
}
