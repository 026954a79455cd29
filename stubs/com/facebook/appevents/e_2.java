// Stand-in for the Facebook SDK's obfuscated app event collection (short name e_2): the queued events of each app id, and their count.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private final Map<a_2, v_2> states = new HashMap<>();

    public synchronized v_2 d(a_2 accessTokenAppId) {
        return states.computeIfAbsent(accessTokenAppId, key -> new v_2());
    }

    public synchronized int c() {
        int count = 0;
        for (v_2 state : states.values()) {
            count += state.events.size();
        }
        return count;
    }
}
