// Stand-in for a myTarget SDK internal (com.my.target.k6_2, an ad response).
package com.my.target;

public class k6_2 extends o {
}
