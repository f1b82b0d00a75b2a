/*
 * Posts a high-priority notification that opens the given intent when tapped. showNotification
 * does nothing for a null or empty message. Otherwise it wraps the intent in an immutable
 * PendingIntent and creates the notification channel again on every call. It builds the
 * notification on that channel with sound, lights, vibration and icons, then posts it under an id
 * taken from a shared counter that grows with each post.
 */
package app.ui.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import app.common.NotificationCounter;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.fendator.R;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, Intent intent) {
        if (!TextUtils.isEmpty(message)) {
            // Configure intent flags
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT: intents that match by action, data and
            // component share one PendingIntent, and its extras are replaced by the newest call's.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE  // immutable, as Android 12 requires
            );

            // Create notification builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Create message style
            NotificationCompat.InboxStyle messageStyle = new NotificationCompat.InboxStyle();
            if (message != null) {
                messageStyle.addLine(message);
            }

            // Get notification manager
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Create notification channel
            String channelId = "my_channel_" + context.getApplicationContext().getPackageName();
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Build notification channel
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    "name",
                    importance
            );
            notificationChannel.setDescription("describe");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Values alternate between off and on durations in milliseconds, beginning with the
            // delay before the first vibration.
            notificationChannel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}
            );

            // Create channel
            notificationManager.createNotificationChannel(notificationChannel);
            int color = ContextCompat.getColor(context, R.color.white);

            // Configure notification builder
            notificationBuilder.setSmallIcon(R.drawable.ic_app_icon);
            notificationBuilder.setTicker(title);
            notificationBuilder.setWhen(0);

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setSound(soundUri);
            notificationBuilder.setStyle(messageStyle);
            notificationBuilder.setContentText(message);

            notificationBuilder.setColor(color);

            // Attaches the channel created above, since on Android 8 and later a notification
            // without a valid channel is not shown.
            notificationBuilder.setChannelId(channelId);
            notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.noti_icon)
            );
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Defaults 23 include the lights, which also sets the show-lights flag.
            notificationBuilder.setDefaults(23);

            // Show notification
            Notification finalNotification = notificationBuilder.build();
            // Post-increment: this post uses the current counter value and the next gets one more,
            // so each notification has its own id instead of replacing the last.
            notificationManager.notify(NotificationCounter.notificationId++, finalNotification);
        }
    }

}
