// Stand-in for a myTarget SDK internal (com.my.target.j2_2, an ad response).
package com.my.target;

public class j2_2 extends o {
}
