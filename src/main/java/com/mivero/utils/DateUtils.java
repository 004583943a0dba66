/*
 * Timestamp helpers for feed screens. One formats an absolute date through DateFormatter. One
 * compares two millisecond timestamps by calendar day in the device's default time zone. One
 * writes a check-in's relative time into a TextView, or an empty string when there is no date.
 */
package com.mivero.utils;

import android.content.Context;
import android.widget.TextView;

import com.mivero.domainv2.entities.common.CheckinEntity;

import java.util.Calendar;

import dates.DateFormatter;

/**
 * Date helpers of the feeds: the absolute Persian date shown for old posts, whether two posts fall
 * on different days (for day separators), and a check-in's relative time.
 */
public class DateUtils {

    /** "12 مرداد 1402" for a timestamp in ms. */
    public String mainPDate(long date) {
        return new DateFormatter().format(null, date);
    }

    /** True when the two timestamps (ms) fall on different calendar days. */
    public boolean printDifference(Long first, Long second) {
        // If only one timestamp is null, the result is true (treated as different days); if both
        // are null, the reference comparison gives false.
        if (first == null || second == null) {
            return first != second;
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Day-of-year alone would match, for example, March 1 of two different years, so the years
        // are compared as well; two times on the same local date in the default zone give false.
        return a.get(Calendar.YEAR) != b.get(Calendar.YEAR)
                || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR);
    }

    /** Shows how long ago the check-in was posted. */
    public static void bindCheckinDate(CheckinEntity checkin, Context context, TextView view) {
        // Both a null check-in and a check-in without a date clear the text, so a recycled view
        // never keeps an older post's time.
        Long date = checkin == null ? null : checkin.getDate();
        view.setText(date == null ? "" : TextUtils.getRelativeTimeSpanString(context, date));
    }
}
