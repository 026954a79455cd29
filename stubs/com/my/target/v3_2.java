// Stand-in for a myTarget SDK internal (com.my.target.v3_2): does nothing, as no ad is loaded.
package com.my.target;

public class v3_2 {
    public void k() {
    }
}
