// Stand-in for Firebase Cloud Messaging's FirebaseMessaging under its short name (com.google.firebase.messaging.o): no push service reaches this host, so no token can be had.
package com.google.firebase.messaging;

import java.io.IOException;

public class o {
    /** Fetches the push token, blocking; fails as FCM does when its service is unreachable. */
    public String k() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
