// Stand-in for a myTarget SDK internal (com.my.target.r2_2, an ad response).
package com.my.target;

public class r2_2 extends o {
}
