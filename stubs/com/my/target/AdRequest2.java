// Stand-in for a myTarget SDK internal (an ad response).
package com.my.target;

public class AdRequest2 extends o {
}
