// Stand-in for a myTarget SDK internal (com.my.target.n9_2): does nothing, as no ad is loaded.
package com.my.target;

public class n9_2 {
    public void b(boolean enabled) {
    }
}
