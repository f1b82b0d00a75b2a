/*
 * Formats millisecond times as plain calendar-day strings for request fields.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the API takes them.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The day of a time in milliseconds as "yyyy-MM-dd", with English digits whatever the device
     * language, e.g. 2026-03-07.
     */
    public static String formatDate(long time) {
        // No zone is set, so the day is read in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(new Date(time));
    }
}
