/*
 * Converts timestamps and date strings into Persian-calendar text through PersianDate, and checks
 * names and national codes. Every timestamp goes through toMillis first, so seconds and
 * milliseconds both work; string input becomes milliseconds through parse, and text that parse
 * cannot read is returned unchanged by format(String).
 */
package dates;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;


/**
 * Formats dates in the Persian calendar: "1402/05/12" for a timestamp or a date string, or
 * "12 مرداد 1402" with a Context. Timestamps may be in seconds or milliseconds. Also checks
 * names and Iranian national codes typed into the profile forms.
 */
public class DateFormatter {

    /** Below this a timestamp is taken as seconds (this many ms is early 1973). */
    private static final long SECONDS_LIMIT = 100_000_000_000L;

    public DateFormatter() {
    }

    public static long toMillis(long timestamp) {
        // 1500000000 is below the limit and becomes 1500000000000 ms, while 1500000000000 stays as
        // it is; Math.abs applies the same rule to negative values, and the product stays under
        // 10^14, so it cannot overflow.
        return Math.abs(timestamp) < SECONDS_LIMIT ? timestamp * 1000L : timestamp;
    }

    private static PersianDate calendar(long timestamp) {
        return new PersianDate(toMillis(timestamp));
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** "1402/05/12" */
    public String format(long timestamp) {
        PersianDate c = calendar(timestamp);
        return c.year + "/" + pad(c.month) + "/" + pad(c.day);
    }

    public String format(Long timestamp) {
        return timestamp == null ? "" : format(timestamp.longValue());
    }

    /** "12 مرداد 1402" */
    public String format(Context context, long timestamp) {
        PersianDate c = calendar(timestamp);
        return c.day + " " + c.getMonthName() + " " + c.year;
    }

    /** A date given as a timestamp string or as "yyyy-MM-dd..." (Gregorian), as "1402/05/12". */
    public String format(String date) {
        Long millis = parse(date);
        // Unreadable text such as "tomorrow" comes back as is; only null becomes an empty string.
        return millis == null ? (date == null ? "" : date) : format(millis.longValue());
    }

    public String formatDate(long timestamp) {
        return format(timestamp);
    }

    public String formatDate(Context context, long timestamp) {
        return format(context, timestamp);
    }

    /** "1402/05/12 14:05" */
    public String formatTime(long timestamp) {
        PersianDate c = calendar(timestamp);
        return format(timestamp) + " " + pad(c.hour) + ":" + pad(c.minute);
    }

    public String toPersianDate(String date) {
        return format(date);
    }

    private static Long parse(String date) {
        if (date == null) {
            return null;
        }
        String value = date.trim();
        if (value.isEmpty()) {
            return null;
        }
        // A digit string too long for a long is caught here and yields null.
        if (value.matches("-?\\d+")) {
            try {
                return toMillis(Long.parseLong(value));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            // A new non-lenient SimpleDateFormat for each attempt, in the device time zone, so a
            // month of 13 is rejected instead of rolled over.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            format.setLenient(false);
            try {
                // Input is cut to the pattern length without quotes: an ISO time with milliseconds
                // and a zone is cut to 19 characters, dropping both, while a plain yyyy-MM-dd
                // value fails the first two patterns and matches the third.
                String text = value.length() > pattern.replace("'", "").length()
                        ? value.substring(0, pattern.replace("'", "").length()) : value;
                return format.parse(text).getTime();
            } catch (ParseException | IndexOutOfBoundsException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** Letters (Persian or Latin) and spaces only, at least two letters. */
    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        // The length counts every character left after trim, spaces and U+200C included, so "a b"
        // passes.
        return trimmed.length() >= 2 && trimmed.matches("[\\p{L}\\u200c ]+");
    }

    /** An Iranian national code: ten digits whose last one is the check digit of the others. */
    public static boolean isValidNationalCode(String code) {
        // \d matches only ASCII digits here, so a code in Persian digits fails, and so do ten
        // repeats of a single digit.
        if (code == null || !code.matches("\\d{10}") || code.matches("(\\d)\\1{9}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (code.charAt(i) - '0') * (10 - i);
        }
        int remainder = sum % 11;
        int check = code.charAt(9) - '0';
        // Digits 1 to 9 are weighted 10 down to 2. A weighted sum of 22 leaves remainder 0, so the
        // last digit must be 0; a sum of 24 leaves 2, so it must be 11 - 2 = 9.
        return remainder < 2 ? check == remainder : check == 11 - remainder;
    }
}
