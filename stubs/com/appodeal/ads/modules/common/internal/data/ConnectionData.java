// Stand-in for the Appodeal SDK's ConnectionData (the device's network connection).
package com.appodeal.ads.modules.common.internal.data;

public class ConnectionData {
    private final String type;

    public ConnectionData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
