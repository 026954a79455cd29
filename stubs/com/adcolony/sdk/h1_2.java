// Stand-in for a shared SDK helper (com.adcolony.sdk.h1_2): a map of one entry.
package com.adcolony.sdk;

import java.util.HashMap;

public class h1_2 {
    public static HashMap<String, Object> b(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
