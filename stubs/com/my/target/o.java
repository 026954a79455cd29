// Stand-in for a myTarget SDK internal (com.my.target.o, the base of an ad response).
package com.my.target;

public class o {
}
