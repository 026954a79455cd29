// Stand-in for a myTarget SDK internal (com.my.target.k_2): does nothing, as no ad is loaded.
package com.my.target;

public class k_2 {
}
