/*
 * Holds one Gregorian date, converted from a Persian date by setIranianDate and read back through
 * the three getters; until setIranianDate runs, all three return 0.
 */
package com.mivero.ui.admin.event;

import java.util.Calendar;

import app.calendar.persian.PersianCalendar;

/**
 * Converts an Iranian (Persian) date to the Gregorian calendar. Months are 1-based on both sides.
 */
public class CalendarTool {
    private int gregorianYear;
    private int gregorianMonth;
    private int gregorianDay;

    public void setIranianDate(int year, int month, int day) {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(year, month, day);
        gregorianYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a reading of 0 is stored as month 1.
        gregorianMonth = calendar.get(Calendar.MONTH) + 1;
        gregorianDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getGregorianYear() {
        return gregorianYear;
    }

    public int getGregorianMonth() {
        return gregorianMonth;
    }

    public int getGregorianDay() {
        return gregorianDay;
    }
}
