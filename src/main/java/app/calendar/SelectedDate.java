/*
 * Keeps a Persian day and a GregorianCalendar in step: every constructor goes through setDate,
 * which stores the Persian fields and sets the calendar to the start of the matching Gregorian
 * day.
 */
package app.calendar;

import java.util.GregorianCalendar;

import dates.PersianDate;

/**
 * A day picked in a Persian date (range) picker: a calendar at the start of that day, with its
 * Persian year, month (from 0, Farvardin = 0) and day.
 */
public class SelectedDate extends GregorianCalendar {

    public int year;
    public int month;
    public int day;

    public SelectedDate() {
        this(System.currentTimeMillis());
    }

    public SelectedDate(long timeInMillis) {
        PersianDate date = new PersianDate(timeInMillis);
        // PersianDate counts months from 1 and this class from 0, hence the -1 here and the +1 in
        // setDate.
        setDate(date.year, date.month - 1, date.day);
    }

    public SelectedDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    /** Moves to the start of the given Persian day (month from 0). */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        PersianDate date = new PersianDate();
        date.year = year;
        date.month = month + 1;
        date.day = day;
        date.refresh(true);
        // clear() first zeroes every field, milliseconds included, which set() below leaves alone,
        // so the time is exactly the start of the day.
        clear();
        set(date.gregorianYear, date.gregorianMonth - 1, date.gregorianDay, 0, 0, 0);
    }

    public String monthName() {
        return month >= 0 && month < 12 ? PersianDate.MONTH_NAMES[month] : "";
    }

    /** "1402/05/14" */
    public String getDateText() {
        // Month 4 and day 3 of 1402 give "1402/05/03", because both are padded to two digits.
        return year + "/" + (month + 1 < 10 ? "0" : "") + (month + 1) + "/" + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
