// Stand-in for a myTarget SDK internal (com.my.target.s8_2, an ad response).
package com.my.target;

public class s8_2 extends o {
}
