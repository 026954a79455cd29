// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: no push service reaches this host, so the token is one this install makes for itself.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /**
     * A random UUID made anew in each process, unlike FCM's registration token.
     */
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** The install's push token, in a task already completed. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
