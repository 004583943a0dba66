/*
 * Formats times for display: converting "mm:ss" strings to seconds and back, printing numbers with
 * the device locale, and describing a timestamp relative to now. The relative form splits the
 * absolute gap into months, weeks, days, hours and minutes using the private *Between helpers. It
 * then prints only the largest non-zero unit with an "ago" or "remaining" suffix, and switches to
 * a full date beyond two months.
 */
package com.mivero.utils;

import android.content.Context;
import android.util.Log;

import com.mivero.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class TextUtils {

    /**
     * Each *Between helper returns the whole units in a millisecond gap, truncating, and gives 0
     * for a negative gap.
     */
    private static int daysBetween(long diff) {
        if (diff < 0) return 0;
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    private static int hoursBetween(long diff) {
        if (diff < 0) return 0;
        return (int) (diff / (60 * 60 * 1000));
    }

    private static int minuteBetween(long diff) {
        if (diff < 0) return 0;
        return (int) (diff / (60 * 1000));
    }

    private static int monthsBetween(long diff) {
        if (diff < 0) return 0;
        // A month counts as 30 days; the L suffix keeps the 2,592,000,000 ms product from
        // overflowing int.
        return (int) (diff / (30 * 24 * 60 * 60 * 1000L));
    }

    /**
     * Reads the first two colon-separated fields as minutes and seconds, so "03:25" gives 3*60+25
     * = 205; any further fields are ignored.
     */
    public static int timeToInt(String time) {
        Log.d("PrepareMedia", "time is: " + time) ;
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * For example, 3725 gives secs 5, mins 62 and hours 1, then mins becomes 62%60 = 2, printing
     * "01:02:05".
     */
    public static String intToTime(int i) {
        int secs = i % 60;
        int mins = i / 60;
        int hours = mins / 60;
        if (hours > 0) mins = mins % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, mins, secs);
    }

    public static String localizeNumber(int n) {
        return String.format(Locale.getDefault(), "%d", n);
    }

    public static String localizeNumber(String s) {
        return String.format(Locale.getDefault(), "%d", Integer.parseInt(s));
    }

    private static int weeksBetween(long diff) {
        if (diff < 0) return 0;
        return (int) (diff / (7 * 24 * 60 * 60 * 1000));
    }

    public static String getRelativeTimeSpanString(Context context, long date)
    {
        StringBuilder output = new StringBuilder();
        // Positive for past dates, which get the "ago" suffix, and negative for future ones, which
        // get "remaining".
        long diff = Calendar.getInstance().getTimeInMillis() - date;
        String suffix = diff <0 ? context.getString(R.string.remaining) :
                context.getString(R.string.ago);
        // Gaps under 100 seconds in either direction count as now.
        if (Math.abs(diff) < 100 * 1000) {
            return context.getString(R.string.now);
        }
        // Each unit is taken from what the larger units leave over: a gap of 10 days 3 hours gives
        // months 0, weeks 1, then days 3 and hours 3.
        long sums = 0;
        int months = monthsBetween(Math.abs(diff));
        sums += months * 30 * 24 * 60 * 60 * 1000L;
        int weeks = weeksBetween(Math.abs(diff) - sums);
        sums += weeks * (7 * 24 * 60 * 60 * 1000);
        int days = daysBetween(Math.abs(diff) - sums);
        sums += days * (24 * 60 * 60 * 1000);
        int hours = hoursBetween(Math.abs(diff) - sums);
        sums += hours * (60 * 60 * 1000);
        int minutes = minuteBetween(Math.abs(diff) - sums);
        sums += minutes * (60 * 1000);
        int seconds = minuteBetween(Math.abs(diff) - sums);
        // More than two months away, an absolute date from DateUtils replaces the relative text.
        if (months > 2) {
            return new DateUtils().mainPDate(date);
        }
        // The counter lets only the first non-zero unit, largest first, be printed, so the 10 days
        // 3 hours example reads as one week plus the suffix.
        int counter = 0;
        if (months > 0) {
            counter++;
            output.append(String.format(Locale.getDefault(), "%d %s ", months, context.getResources().getQuantityString(R.plurals.month, months)));
        }
        if (weeks > 0 && counter < 1) {
            counter++;
            output.append(String.format(Locale.getDefault(), "%s %d %s ", "", weeks, context.getResources().getQuantityString(R.plurals.week, weeks)));
        }
        if (days > 0 && counter < 1) {
            counter++;
            output.append(String.format(Locale.getDefault(), "%s %d %s ", "", days, context.getResources().getQuantityString(R.plurals.day, days)));
        }
        if (hours > 0 && counter < 1) {
            counter++;
            output.append(String.format(Locale.getDefault(), "%s %d %s ", "", hours, context.getResources().getQuantityString(R.plurals.hour, hours)));
        }
        if ((minutes > 0 && counter < 1)) {
            counter++;
            output.append(String.format(Locale.getDefault(), "%s %d %s ", "", minutes, context.getResources().getQuantityString(R.plurals.minute, minutes)));
        }
         if (seconds > 0 && counter < 1) {
             counter++;
             output.append(String.format(Locale.getDefault(), "%s %d %s ", "", seconds, context.getResources().getQuantityString(R.plurals.second, seconds)));
         }
        return output.append(String.format(Locale.getDefault(), "%s", suffix)).toString();
    }

    public static String getRelativeTimeSpanString(Context context, String created_at) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long date = 0;
        try {
            // On a parse failure date stays 0, a gap of far more than two months, so the epoch is
            // passed on and formatted as an absolute date.
            date = simpleDateFormat.parse(created_at).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return getRelativeTimeSpanString(context, date);

    }

}
