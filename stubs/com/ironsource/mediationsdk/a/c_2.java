// Stand-in for an IronSource SDK internal (com.ironsource.mediationsdk.a.c_2): one event, its code, time and data.
package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

public class c_2 {
    public c_2(int code, long timestamp, JSONObject data) {
    }
}
