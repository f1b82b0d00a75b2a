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

import app.common.Logger;

import b0.o_2;
import b0.p_2;

import com.fendator.R;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when message is null or empty. Otherwise intent must be non-null.
     */
    public void showNotification(String title, String message, Intent intent) {
        if (!TextUtils.isEmpty(message)) {
            // Configure intent flags
            intent.setFlags(67108864);  // FLAG_ACTIVITY_CLEAR_TOP
            // Every call uses request code 0 with update-current, so notifications already shown
            // open with the newest intent's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    134217728  // FLAG_UPDATE_CURRENT
            );

            // Create notification builder
            o_2 notificationBuilder = new o_2(context, null);
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Create message style
            p_2 messageStyle = new p_2();
            // Adds the message as the style's only line.
            if (message != null) {
                messageStyle.b.add(o_2.b(message));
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
            notificationChannel.setVibrationPattern(
                    new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400}
            );

            // Create channel
            notificationManager.createNotificationChannel(notificationChannel);
            int color = c0.b_2.b(context, R.color.white);

            // Configure notification builder
            Notification notification = notificationBuilder.s;
            notification.icon = 2131165430;
            notification.tickerText = o_2.b(title);
            notification.when = 0;

            notificationBuilder.c(true);
            notificationBuilder.e = o_2.b(title);
            notificationBuilder.g = pendingIntent;
            notificationBuilder.e(soundUri);
            notificationBuilder.f(messageStyle);
            notificationBuilder.f = o_2.b(message);

            notificationBuilder.o = color;

            notificationBuilder.q = channelId;
            notificationBuilder.d(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.noti_icon)
            );
            notificationBuilder.j = 1;
            notification.defaults = 23;
            notification.flags |= 1;

            // Show notification
            Notification finalNotification = notificationBuilder.a();
            // A shared counter gives each notification its own id, so new ones stack instead of
            // replacing earlier ones.
            notificationManager.notify(Logger.notificationId++, finalNotification);
        }
    }

}
