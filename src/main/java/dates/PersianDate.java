/*
 * Converts between Persian and Gregorian dates through Julian day numbers: each side becomes a day
 * count, and that count is turned into the other calendar. An instance keeps both date triples and
 * the time of day. setTimeInMillis fills the Gregorian fields from a Calendar and then derives the
 * Persian ones. Each setter changes one field and calls refresh to rebuild the opposite side.
 * jalCal supplies, for each Persian year, the Gregorian year it starts in and the day in March on
 * which it starts.
 */
package dates;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A day in the Persian (Solar Hijri) calendar together with its Gregorian date, in the device's
 * time zone. Persian and Gregorian months run from 1 to 12. Setting either side recomputes the
 * other (refresh(true) from the Persian fields, refresh(false) from the Gregorian ones).
 */
public class PersianDate {

    /**
     * Indexed by Persian month minus one, so Farvardin is at 0.
     */
    public static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** Saturday first, as the Persian week starts. */
    public String[] weekdayNames = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    /**
     * The Persian and Gregorian triples stay in step only through refresh; assigning these public
     * fields directly leaves the other side stale.
     */
    public int year;
    public int month;
    public int day;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    /**
     * Only setTimeInMillis sets these and only getTimeInMillis reads them; the date conversions
     * ignore them.
     */
    public int hour;
    public int minute;
    public int second;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMillis) {
        setTimeInMillis(timeInMillis == null ? System.currentTimeMillis() : timeInMillis);
    }

    public void setTimeInMillis(long timeInMillis) {
        // Calendar.getInstance uses the default time zone, so the same instant can fall on a
        // different day in another zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        gregorianYear = c.get(Calendar.YEAR);
        // Calendar months count from 0; they are stored from 1 here.
        gregorianMonth = c.get(Calendar.MONTH) + 1;
        gregorianDay = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
        refresh(false);
    }

    public long getTimeInMillis() {
        // Subtracts 1 again for Calendar's month and rebuilds the time in the default zone;
        // milliseconds are not kept, so a round trip drops them.
        return new GregorianCalendar(gregorianYear, gregorianMonth - 1, gregorianDay, hour, minute, second).getTimeInMillis();
    }

    public Date toDate() {
        return new Date(getTimeInMillis());
    }

    /** Recomputes the Gregorian date from the Persian one (true) or the other way (false). */
    public void refresh(boolean fromPersian) {
        if (fromPersian) {
            // jalCal throws IllegalArgumentException for a Persian year outside its range, in
            // either direction.
            int[] g = jdnToGregorian(persianToJdn(year, month, day));
            gregorianYear = g[0];
            gregorianMonth = g[1];
            gregorianDay = g[2];
        } else {
            int[] p = jdnToPersian(gregorianToJdn(gregorianYear, gregorianMonth, gregorianDay));
            year = p[0];
            month = p[1];
            day = p[2];
        }
    }

    /**
     * Values are not range-checked: Persian month 7, day 31 converts like month 8, day 1, while
     * the Persian fields keep 7/31.
     */
    public void setYear(int year) {
        this.year = year;
        refresh(true);
    }

    public void setMonth(int month) {
        this.month = month;
        refresh(true);
    }

    public void setDay(int day) {
        this.day = day;
        refresh(true);
    }

    public void setGregorianYear(int year) {
        gregorianYear = year;
        refresh(false);
    }

    public void setGregorianMonth(int month) {
        gregorianMonth = month;
        refresh(false);
    }

    public void setGregorianDay(int day) {
        gregorianDay = day;
        refresh(false);
    }

    /** Index into weekdayNames (Saturday 0 .. Friday 6). */
    public int dayOfWeek(PersianDate date) {
        Calendar c = new GregorianCalendar(date.gregorianYear, date.gregorianMonth - 1, date.gregorianDay);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so % 7 maps Saturday to 0, Sunday to 1 and
        // Friday to 6. The method reads the argument, not this.
        return c.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String getMonthName() {
        return month >= 1 && month <= 12 ? MONTH_NAMES[month - 1] : "";
    }

    /** "مرداد 1402" */
    public String format() {
        return getMonthName() + " " + year;
    }

    @Override
    public String toString() {
        // Pads month and day to two digits, so 1402, 5, 9 prints as "1402/05/09"; the year is not
        // padded.
        return year + "/" + (month < 10 ? "0" : "") + month + "/" + (day < 10 ? "0" : "") + day;
    }

    // ---- day numbers

    public static long gregorianToJdn(int y, int m, int d) {
        // a is 1 for January and February, so the year is shifted to begin in March and the leap
        // day is last. For example, (2000, 1, 1) gives 2451545.
        long a = (14 - m) / 12;
        long yy = y + 4800L - a;
        long mm = m + 12L * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    public static int[] jdnToGregorian(long jdn) {
        // Inverse of gregorianToJdn: m counts months from March, and m / 10 is 1 for January and
        // February, which belong to the next year. 2451545 gives {2000, 1, 1}.
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int day = (int) (e - (153 * m + 2) / 5 + 1);
        int month = (int) (m + 3 - 12 * (m / 10));
        int year = (int) (100 * b + d - 4800 + m / 10);
        return new int[]{year, month, day};
    }

    // Persian dates use the 33-year-rule leap years of Borkowski's algorithm (as in jalaali-js),
    // valid for Persian years -61 .. 3177.
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};

    /**
     * Both truncate toward zero like Java's / and %, so mod of a negative number is zero or
     * negative; the leap == -1 check below relies on that.
     */
    private static long div(long a, long b) {
        return a / b;
    }

    private static long mod(long a, long b) {
        return a - (a / b) * b;
    }

    /** {leap (0 = leap year), Gregorian year, day in March of 1 Farvardin}. */
    private static long[] jalCal(long jy) {
        // gy is the Gregorian year in which Persian year jy begins.
        long gy = jy + 621;
        long leapJ = -14;
        long jp = BREAKS[0];
        long jump = 0;
        // The last break is exclusive, so a year equal to it is rejected.
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Persian year out of range: " + jy);
        }
        // Adds up Persian leap days over each full span between breaks: 8 for every 33 years, plus
        // one for every 4 years of the remainder.
        for (int i = 1; i < BREAKS.length; i++) {
            long jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm) {
                break;
            }
            leapJ = leapJ + div(jump, 33) * 8 + div(mod(jump, 33), 4);
            jp = jm;
        }
        // n is how many years jy lies into its span.
        long n = jy - jp;
        leapJ = leapJ + div(n, 33) * 8 + div(mod(n, 33) + 3, 4);
        // A span whose length mod 33 is 4 gets one more leap day when jy is 4 years before the
        // next break.
        if (mod(jump, 33) == 4 && jump - n == 4) {
            leapJ += 1;
        }
        // leapG counts Gregorian leap days on the same scale. For jy = 1402, leapJ is 341 and
        // leapG is 340, so march is 20 + 341 - 340 = 21.
        long leapG = div(gy, 4) - div((div(gy, 100) + 1) * 3, 4) - 150;
        long march = 20 + leapJ - leapG;
        // Within 6 years of the next break, n is counted from that break so the leap pattern
        // follows the next span.
        if (jump - n < 6) {
            n = n - jump + div(jump + 4, 33) * 33;
        }
        // Gives 0 to 3, or -1 when mod(n + 1, 33) is 0, which becomes 4; 1402 gives 3.
        long leap = mod(mod(n + 1, 33) - 1, 4);
        if (leap == -1) {
            leap = 4;
        }
        return new long[]{leap, gy, march};
    }

    /** Persian month is 1..12. */
    public static long persianToJdn(int y, int m, int d) {
        long[] r = jalCal(y);
        // Adds the days before month m: the first six months have 31 days, the rest 30. For m = 8,
        // 7 * 31 - 1 * 1 = 216 days.
        return gregorianToJdn((int) r[1], 3, (int) r[2]) + (m - 1) * 31L - div(m, 7) * (m - 7) + d - 1;
    }

    public static int[] jdnToPersian(long jdn) {
        // gy - 621 is the Persian year that begins in the same Gregorian year; k is the number of
        // days since its 1 Farvardin.
        int gy = jdnToGregorian(jdn)[0];
        long jy = gy - 621;
        long[] r = jalCal(jy);
        long k = jdn - gregorianToJdn(gy, 3, (int) r[2]);
        long jm;
        long jd;
        if (k >= 0) {
            // k from 0 to 185 falls in the six 31-day months; k = 40 gives month 2, day 10.
            if (k <= 185) {
                jm = 1 + div(k, 31);
                jd = mod(k, 31) + 1;
                return new int[]{(int) jy, (int) jm, (int) jd};
            }
            // From here the months have 30 days: k = 200 becomes 14, which is month 7, day 15.
            k -= 186;
        } else {
            // A day before 1 Farvardin belongs to the previous Persian year. k + 179 counts from
            // that year's month 7 in a 365-day year, and r[0] == 1 adds one more day. For k = -1
            // this gives month 12, day 29, or day 30 with the extra day.
            jy -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        jm = 7 + div(k, 30);
        jd = mod(k, 30) + 1;
        return new int[]{(int) jy, (int) jm, (int) jd};
    }
}
