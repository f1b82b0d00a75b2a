/*
 * Handles push traffic. A token issued by the platform is stored in preferences under fcm_token,
 * and each incoming message becomes a notification that opens Splash when tapped.
 */
package com.fendator.firebaseService;

import android.content.Intent;

import com.fendator.ui.views.Splash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.ui.helpers.NotificationHelper;
import dagger.android.AndroidInjection;
import local.AppPreferences;

/**
 * Push messages: keeps the device's FCM token, which log in and register send as "fcm", and
 * shows each message as a notification that opens the app through Splash with the message's
 * "type".
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    public AppPreferences preferences;

    @Override
    public void onCreate() {
        // Injected before super.onCreate, so preferences is set before any token or message
        // callback uses it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // apply writes in the background; a later token replaces this one under the same key.
        preferences.preferences.edit().putString("fcm_token", token).apply();
    }

    /**
     * The title and text come from the notification part, or else from the data ("title",
     * "body"); the data's "type" goes to Splash.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String body = data.get("body");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // When both parts are present, the notification part wins, even if its title or body is
        // null.
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }
        Intent intent = new Intent(this, Splash.class);
        // A message without type puts a null extra.
        intent.putExtra("type", data.get("type"));
        new NotificationHelper(this).showNotification(title, body, intent);
    }
}
