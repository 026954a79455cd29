// Stand-in for the Facebook SDK's attribution identifiers (short name internal.a_2): no identifiers without the SDK.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public static a_2 f;
    public static final Companion a_3 = new Companion();
    private String value;

    public String a() {
        return value;
    }

    public static final class Companion {
        public a_2 a(Context context) {
            return f;
        }
    }
}
