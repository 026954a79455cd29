// Stand-in for a myTarget SDK internal (com.my.target.l_2): does nothing, as no ad is loaded.
package com.my.target;

public class l_2 {
    /** Receives an ad response, or an error text when there is none. */
    public interface b_2 {
        void a(o response, String error);
    }
}
