/*
 * Converts date text between two SimpleDateFormat patterns by parsing with the first pattern and
 * formatting with the second, both under Locale.CHINA.
 */
package com.velnerio.shippercarrier.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Rewrites a date text from one pattern into another, e.g. "2019-05-01 08:30:00" from
     * "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd HH:mm" gives "2019-05-01 08:30". Returns "" for an
     * empty or unreadable date.
     */
    public static String convertStringDateFormat(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            // A new pair of formatters per call means no SimpleDateFormat, whose state changes
            // while it works, is shared between threads. parse reads from the start of the text.
            return new SimpleDateFormat(toPattern, Locale.CHINA)
                    .format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
