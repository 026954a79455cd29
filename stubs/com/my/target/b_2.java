// Stand-in for a myTarget SDK internal (com.my.target.b_2): does nothing, as no ad is loaded.
package com.my.target;

public class b_2 {
}
