// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.adunit.b.c_2): base data of each event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c_2 {
    Map<String, Object> a(b_2 eventType);
}
