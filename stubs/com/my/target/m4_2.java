// Stand-in for a myTarget SDK internal (com.my.target.m4_2): does nothing, as no ad is loaded.
package com.my.target;

public class m4_2 {
}
