/*
 * Extends GregorianCalendar with a Persian year, zero-based month and day. Both constructors, set,
 * setTimeInMillis and setTimeZone end by calling calculatePersianDate, so those fields follow the
 * Gregorian instant. setPersianDate converts the other way while keeping the time of day, and
 * toString appends the date with a one-based month.
 */
package app.calendar.persian;

import androidx.fragment.app.n_2;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import persiancalendar.PersianCalendarUtils;

public class PersianCalendar extends GregorianCalendar {
    public int year, month, day;
    public String separator = "/";

    public PersianCalendar() {
        super.setTimeZone(TimeZone.getTimeZone("GMT"));
        calculatePersianDate();
    }

    public PersianCalendar(long millis) {
        super.setTimeInMillis(millis);
        calculatePersianDate();
    }

    // Derives the Persian year, month (zero based) and day from the current time
    public void calculatePersianDate() {
        // Offsets the time by 210866803200000 ms and divides by a day's 86400000 ms, giving the
        // day number that persianToJulian results are compared with.
        long julianDay = (long) Math.floor(getTimeInMillis() - -210866803200000L) / 86400000L;
        double daysSinceBase = julianDay - PersianCalendarUtils.persianToJulian(475L, 0, 1);
        long cycleDay = PersianCalendarUtils.mod(daysSinceBase, 1029983.0);
        // Years are found within a 1029983-day, 2820-year cycle, and the cycle's last day,
        // 1029982, is set straight to year 2820.
        long yearInCycle = cycleDay != 1029982L ? (long) Math.floor((cycleDay * 2816.0 + 1031337.0) / 1028522.0) : 2820L;
        long persianYear = (long) Math.floor(daysSinceBase / 1029983.0) * 2820L + 474L + yearInCycle;
        long dayOfYear = julianDay + 1L - PersianCalendarUtils.persianToJulian(persianYear, 0, 1);
        double dayCount;
        double monthLength;
        // The first six months have 31 days (186 in all) and the rest have 30. For example, day 1
        // gives ceil(1/31)-1 = 0, day 186 gives 5, and day 187 gives ceil(181/30)-1 = 6.
        if (dayOfYear > 186L) {
            dayCount = dayOfYear - 6L;
            monthLength = 30.0;
        } else {
            dayCount = dayOfYear;
            monthLength = 31.0;
        }
        int persianMonth = (int) (Math.ceil(dayCount / monthLength) - 1.0);
        // Packs the day into the low 8 bits, the month into bits 8 to 15 and the year above them;
        // the next lines unpack them again.
        long packed = (int) (julianDay - (PersianCalendarUtils.persianToJulian(persianYear, persianMonth, 1) - 1L)) | (persianYear << 16 | persianMonth << 8);
        long packedYear = packed >> 16;
        int packedMonth = (int) (0xff00L & packed) >> 8;
        int packedDay = (int) (packed & 0xffL);
        // Years at or below zero drop by one, so there is no year zero; setPersianDate reverses
        // this.
        this.year = (int) (packedYear <= 0L ? packedYear - 1L : packedYear);
        this.month = packedMonth;
        this.day = packedDay;
    }

    public void setPersianDate(int iYear, int iMonth, int iDay) {
        this.year = iYear;
        this.month = iMonth;
        this.day = iDay;
        if (iYear <= 0) {
            iYear++;
        }
        // Here the month is one based, since it is lowered by one before conversion. The next line
        // keeps the current time of day as the remainder modulo one day.
        long dayStartMillis = PersianCalendarUtils.persianToJulian(iYear, iMonth - 1, iDay) * 86400000L + -210866803200000L;
        super.setTimeInMillis(PersianCalendarUtils.mod(getTimeInMillis() - -210866803200000L, 8.64E07) + dayStartMillis);
        calculatePersianDate();
    }

    @Override
    public String toString() {
        String base = super.toString();
        String prefix = base.substring(0, base.length() - 1);
        String suffix = ",PersianDate=" + (padTwoDigits(this.year) + this.separator + padTwoDigits(this.month + 1) + this.separator + padTwoDigits(this.day)) + "]";
        return prefix + suffix;
    }

    public final String padTwoDigits(int i) {
        return i < 10 ? n_2.concat("0", i) : String.valueOf(i);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void set(int field, int value) {
        super.set(field, value);
        calculatePersianDate();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        calculatePersianDate();
    }

    @Override
    public void setTimeZone(TimeZone zone) {
        super.setTimeZone(zone);
        calculatePersianDate();
    }
}
