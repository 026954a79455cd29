// Stand-in for Google Play services' AdvertisingIdClient: there are no Play services, so no id.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    /**
     * Always throws here; the library returns an Info when Play services answer.
     */
    public static Object getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services are not available");
    }
}
