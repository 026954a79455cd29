// Stand-in for a myTarget SDK internal (com.my.target.r0_2): does nothing, as no ad is loaded.
package com.my.target;

public class r0_2 {
    public void a() {
    }
}
