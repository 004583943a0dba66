// Stand-in for PersianMaterialDateTimePicker 1.2.1 PersianCalendar (not served): the Persian (Jalali) date of a calendar.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {
    private static final int[] G_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    public PersianCalendar() {
        super();
        // The Persian fields are computed only here. Changing the date later through inherited
        // setters such as setTimeInMillis or set leaves them stale. The library's PersianCalendar
        // recomputes them on each such change.
        computePersian();
    }

    private void computePersian() {
        int gy = get(YEAR);
        int gm = get(MONTH) + 1;
        int gd = get(DAY_OF_MONTH);
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + G_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        persianYear = (int) jy;
        persianMonth = jm - 1;
        persianDay = jd;
    }

    public int getPersianYear() {
        return persianYear;
    }

    /** 0 for Farvardin to 11 for Esfand. */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /** Days in the given Persian month (0-based) of the given year. */
    public static int getDaysInMonth(int year, int month) {
        if (month < 6) {
            return 31;
        }
        if (month < 11) {
            return 30;
        }
        return isPersianLeapYear(year) ? 30 : 29;
    }

    private static boolean isPersianLeapYear(int year) {
        return ((((year - (year > 0 ? 474 : 473)) % 2820) + 474 + 38) * 682) % 2816 < 682;
    }
}
