/*
 * Builds the messaging service with Robolectric and calls its two callbacks directly. It then
 * reads the results where the app keeps them: the token in the preferences held by AppController,
 * and each notification in the shadow NotificationManager together with the PendingIntent it
 * carries.
 */
package com.fendator.firebaseService;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fendator.constants.AppController;
import com.fendator.ui.views.Splash;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 17, push: the token is kept for log in and register, and a message becomes a notification
 * that opens Splash with the message's type.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void newTokenIsKeptForLogIn() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token is passed in by hand rather than by Firebase; the "null" default read below
        // would mean it was never stored.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", AppController.instance.preferencesHolder.preferences.getString("fcm_token", "null"));
    }

    @Test
    public void messageShowsANotificationThatOpensSplashWithItsType() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Offer");
        data.putString("body", "Half price today");
        data.putString("type", "offers");
        // A RemoteMessage built from a plain Bundle, so title, body and type arrive only as data
        // entries.
        service.onMessageReceived(new RemoteMessage(data));
        // The same message is sent twice on purpose, so the count below is 2 only if ids differ.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Each message gets its own id, so the second does not replace the first.
        assertEquals(2, shadowOf(manager).size());
        // Both notifications hold the same content, so checking the first one is enough.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Offer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // shadowOf the PendingIntent gives back the Intent it wraps, so its target class and extra
        // can be checked.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), opened.getComponent().getClassName());
        assertEquals("offers", opened.getStringExtra("type"));
    }
}
