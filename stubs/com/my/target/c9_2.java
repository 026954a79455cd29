// Stand-in for a myTarget SDK internal (com.my.target.c9_2): does nothing, as no ad is loaded.
package com.my.target;

public class c9_2 {
    public static void a(String message) {
    }
}
