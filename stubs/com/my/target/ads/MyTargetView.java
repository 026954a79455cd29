// Stand-in for the myTarget SDK's MyTargetView: shows no ad.
package com.my.target.ads;

public class MyTargetView {
    public static void a(MyTargetView view, com.my.target.y4_2.a_2 listener, com.my.target.s8_2 response, String error) {
    }

    public static void b(MyTargetView view, com.my.target.y4_2.a_2 listener, com.my.target.s8_2 response, String error) {
    }
}
