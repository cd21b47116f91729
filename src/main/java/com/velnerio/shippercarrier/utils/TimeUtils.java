/*
 * Formats the current moment as a 17-digit stamp, year through milliseconds, with a new formatter
 * on each call.
 */
package com.velnerio.shippercarrier.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time as text.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The current time as "yyyyMMddHHmmssSSS"; it contains only digits so it can name a file.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
