// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: no push service reaches this host, so a push comes only as a
// MESSAGING_EVENT intent that something starts the service with. A message with a notification part is shown as a notification
// whose tap opens the app's launcher with the message's data; any other message goes to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Map;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle push = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        RemoteMessage message = new RemoteMessage(push);
        String title = push.getString("gcm.notification.title");
        // A message with a title is always shown as a notification here, even in the foreground,
        // where FCM would pass it to onMessageReceived instead.
        if (title == null) onMessageReceived(message);
        else showNotification(title, push.getString("gcm.notification.body"), push.getString("gcm.notification.android_channel_id", "fcm_fallback_notification_channel"), message.getData());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(String title, String body, String channel, Map<String, String> data) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channel) == null) manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        for (Map.Entry<String, String> pair : data.entrySet()) open.putExtra(pair.getKey(), pair.getValue());
        PendingIntent tap = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        manager.notify((int) System.currentTimeMillis(), new Notification.Builder(this, channel).setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(body).setContentIntent(tap).setAutoCancel(true).build());
    }

    /**
     * Nothing here calls this, unlike FCM, which calls it when a new token is issued.
     */
    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}
}
