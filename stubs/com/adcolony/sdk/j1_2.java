// Stand-in for a shared SDK helper (com.adcolony.sdk.j1_2): stores one string preference.
package com.adcolony.sdk;

import android.content.SharedPreferences;

public final class j1_2 {
    private j1_2() {
    }

    public static void g(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
