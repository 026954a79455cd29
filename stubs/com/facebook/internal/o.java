// Stand-in for Facebook's fetched app settings (short name com.facebook.internal.o; the SDK is not served here): only the codeless-events flag.
package com.facebook.internal;

public final class o {
    public boolean h;
}
