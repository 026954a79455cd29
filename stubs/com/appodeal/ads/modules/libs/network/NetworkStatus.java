// Stand-in for the Appodeal SDK's NetworkStatus: its monitor never runs, so it reports no network.
package com.appodeal.ads.modules.libs.network;

public final class NetworkStatus {
    public static final NetworkStatus INSTANCE = new NetworkStatus();

    private NetworkStatus() {
    }

    /** The ad SDK's network monitor is never started here, so it has seen no network. */
    public boolean isConnected() {
        return false;
    }
}
