// Stand-in for the AppLovin SDK's resource ids: its textLocale attribute is AppCompat's.
package com.applovin.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int textLocale = androidx.appcompat.R.attr.textLocale;

        private attr() {
        }
    }
}
