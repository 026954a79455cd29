// Stand-in for a myTarget SDK internal (com.my.target.w8_2): does nothing, as no ad is loaded.
package com.my.target;

public class w8_2 {
}
