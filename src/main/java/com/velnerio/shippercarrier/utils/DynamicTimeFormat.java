/*
 * Extends SimpleDateFormat so it can be handed to code that expects a DateFormat. It overrides
 * format to choose a pattern for each date. It compares the date's year and day of year with the
 * current ones, applies the matching pattern to itself, formats the bare time, and then
 * substitutes that time into the wrapping text.
 */
package com.velnerio.shippercarrier.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date format for the pull-to-refresh header: the time is written into the %s of the given text
 * ("更新于 %s"), as "HH:mm" for today, "MM-dd HH:mm" earlier this year and "yyyy-MM-dd HH:mm" before.
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    /**
     * A String.format template with one %s, which receives the formatted time.
     */
    private final String mFormat;

    public DynamicTimeFormat(String format) {
        super("HH:mm", Locale.CHINA);
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // Year is compared first, so a date in another year gets the full pattern even when its
        // day of year matches today's.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // applyPattern changes this instance's own pattern, so every format call selects the
        // pattern again before formatting.
        applyPattern(pattern);
        String time = super.format(date, new StringBuffer(), pos).toString();
        // For example, with the template "at %s" and a time earlier today, the text appended is
        // "at 08:05". Offsets recorded in pos refer to the bare time, not to the wrapped text.
        return toAppendTo.append(String.format(mFormat, time));
    }
}
