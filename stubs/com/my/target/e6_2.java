// Stand-in for a myTarget SDK internal (com.my.target.e6_2): does nothing, as no ad is loaded.
package com.my.target;

public class e6_2 {
}
