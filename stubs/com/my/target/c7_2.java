// Stand-in for a myTarget SDK internal (com.my.target.c7_2): does nothing, as no ad is loaded.
package com.my.target;

public class c7_2 {
    public void a() {
    }
}
