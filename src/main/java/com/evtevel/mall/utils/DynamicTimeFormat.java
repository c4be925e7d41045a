/*
 * Works as a DateFormat that places a formatted time into the %s of the given pattern. format
 * compares the date's year and day of year with now. Today's times come out as hours and minutes,
 * and other days as full date and time. parse reads only the full date-and-time form.
 */
package com.evtevel.mall.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Puts a time into a pattern holding %s: only the hour and minute for today, the date too
 * otherwise.
 */
public class DynamicTimeFormat extends DateFormat {
    private final String mPattern;
    private final SimpleDateFormat mTodayFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public DynamicTimeFormat(String pattern) {
        this.mPattern = pattern;
        // DateFormat's protected calendar and numberFormat fields are set here; format uses
        // calendar to split the date into year and day.
        this.calendar = Calendar.getInstance(Locale.CHINA);
        this.numberFormat = mDateFormat.getNumberFormat();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar today = Calendar.getInstance();
        calendar.setTime(date);
        // Both the year and the day of year must match, so the same calendar day in another year
        // is not treated as today.
        boolean isToday = calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        String time = (isToday ? mTodayFormat : mDateFormat).format(date);
        // For example, pattern "Updated %s" and a time earlier today give "Updated 09:30". A
        // pattern without %s is returned unchanged, because String.format ignores the extra
        // argument.
        return toAppendTo.append(String.format(mPattern, time));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        // Accepts only the "yyyy-MM-dd HH:mm" form, not the pattern's other text or the time-only
        // form.
        return mDateFormat.parse(source, pos);
    }
}
