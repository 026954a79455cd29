// Stand-in for the myTarget SDK's NativeAdLoader: loads no ad.
package com.my.target.nativeads;

import java.util.List;

public class NativeAdLoader {
    public static void a(NativeAdLoader loader, com.my.target.l_2 factory, com.my.target.a6_2 response, String error) {
    }

    public interface OnLoad {
        void onLoad(List ads);
    }
}
