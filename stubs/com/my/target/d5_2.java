// Stand-in for a myTarget SDK internal (com.my.target.d5_2): does nothing, as no ad is loaded.
package com.my.target;

public class d5_2 {
    public static class d_2 {
        public static void a(d_2 listener, String clickArea) {
        }
    }
}
