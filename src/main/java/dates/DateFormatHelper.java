/*
 * Turns a timestamp, boxed or primitive, or a string into the relative text from
 * TextUtils.getRelativeTimeSpanString; the formatTime overloads give the same output as
 * formatDate.
 */
package dates;

import android.content.Context;

import com.mivero.utils.TextUtils;

/**
 * Relative times ("3 hours ago") for posts, notifications and comments; dates more than two months
 * back are shown as a Persian date. Timestamps are in ms; strings may hold a timestamp or an ISO
 * time.
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    public static String formatDate(Context context, long date) {
        return TextUtils.getRelativeTimeSpanString(context, date);
    }

    public static String formatDate(Context context, Long date) {
        // A null Long gives an empty string instead of being unboxed.
        return date == null ? "" : formatDate(context, date.longValue());
    }

    public static String formatDate(Context context, String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        // Only unsigned digit strings such as "1500000000000" take the numeric path, while "-5" or
        // an ISO time goes to the string overload of TextUtils; digits beyond the long range make
        // Long.parseLong throw, and nothing here catches it.
        if (date.matches("\\d+")) {
            return formatDate(context, Long.parseLong(date));
        }
        return TextUtils.getRelativeTimeSpanString(context, date);
    }

    public static String formatTime(Context context, long date) {
        return formatDate(context, date);
    }

    public static String formatTime(Context context, Long date) {
        return formatDate(context, date);
    }

    public static String formatTime(Context context, String date) {
        return formatDate(context, date);
    }
}
