/*
 * Holds one shared, process-wide counter for notification ids, starting at 0.
 */
package app.common;

/**
 * Counter behind the ids of the notifications the app shows; each notification takes the next one.
 */
public final class NotificationCounter {
    public static int notificationId = 0;
}
