// Stand-in for the Facebook SDK's access token (short names n, b_2.b()): no one is logged in, so there is no current token.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public static final Date n = new Date(Long.MAX_VALUE);

    public static final class b_2 {
        public static AccessToken b() {
            return null;
        }
    }
}
