// Stand-in for a myTarget SDK internal (com.my.target.a6_2, an ad response).
package com.my.target;

public class a6_2 extends o {
}
