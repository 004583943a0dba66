/*
 * set rewrites all the public fields together, so after any update the Persian, Gregorian and
 * millisecond fields describe the same day, and date, result and dateTime always hold one value.
 * convert and setDate are plain aliases of update(y, m, d). The no-argument update reads the
 * Gregorian fields, so callers assign those three fields first and then call it.
 */
package calendar;

import dates.DateFormatter;
import dates.PersianDate;

/**
 * Converts between a Persian date (year, month 1..12, day) and a Gregorian one / a timestamp, for
 * birthdays and date filters. update(y, m, d), convert and setDate take a Persian date and put
 * its start-of-day time in ms in date, result and dateTime; update() takes the Gregorian fields.
 * currentYear is this Persian year.
 */
public class BirthdayConverter {

    public int year;
    public int month;
    public int day;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    public long date;
    public long result;
    public long dateTime;
    public final int currentYear;

    public BirthdayConverter() {
        PersianDate now = new PersianDate();
        // currentYear is fixed at construction and does not change even if the object outlives the
        // year.
        currentYear = now.year;
        set(now);
    }

    public BirthdayConverter(long timeInMillis) {
        // Here too currentYear comes from today, not from the time that was passed in.
        currentYear = new PersianDate().year;
        set(new PersianDate(DateFormatter.toMillis(timeInMillis)));
    }

    private void set(PersianDate p) {
        year = p.year;
        month = p.month;
        day = p.day;
        gregorianYear = p.gregorianYear;
        gregorianMonth = p.gregorianMonth;
        gregorianDay = p.gregorianDay;
        p.hour = 0;
        p.minute = 0;
        p.second = 0;
        date = result = dateTime = p.getTimeInMillis();
    }

    /** From the Persian date. */
    public void update(int year, int month, int day) {
        PersianDate p = new PersianDate();
        p.year = year;
        // The month is clamped to 1..12, but the day is clamped only from below. For example,
        // month 15 becomes 12 and day 0 becomes 1, while day 40 is passed on for refresh(true) to
        // handle.
        p.month = Math.max(1, Math.min(12, month));
        p.day = Math.max(1, day);
        p.refresh(true);
        set(p);
    }

    public void convert(int year, int month, int day) {
        update(year, month, day);
    }

    public void setDate(int year, int month, int day) {
        update(year, month, day);
    }

    /** From the Gregorian fields; waits until all three are set. */
    public void update() {
        // For example, year 1990 and month 5 with the day still at 0 leaves every field as it was.
        if (gregorianYear <= 0 || gregorianMonth <= 0 || gregorianDay <= 0) {
            return;
        }
        PersianDate p = new PersianDate();
        p.gregorianYear = gregorianYear;
        p.gregorianMonth = gregorianMonth;
        p.gregorianDay = gregorianDay;
        // The Persian update(y, m, d) fills the Persian fields and passes true; this one fills the
        // Gregorian fields and passes false.
        p.refresh(false);
        set(p);
    }
}
