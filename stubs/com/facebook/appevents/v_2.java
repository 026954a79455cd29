// Stand-in for the Facebook SDK's obfuscated per-app event state (short name v_2): holds the events queued for one app id.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    final List<d_2> events = new ArrayList<>();

    public void a(d_2 event) {
        events.add(event);
    }
}
