package app.calendar;

import dates.PersianDate;

/**
 * A day picked in a Persian date (range) picker. Unlike PersianDate, month counts from 0
 * (Farvardin = 0), as the pickers hand it over.
 */
public class SelectedDate {

    public int year;
    public int month;
    public int day;
    private final PersianDate date;

    public SelectedDate() {
        this(System.currentTimeMillis());
    }

    public SelectedDate(long timeInMillis) {
        date = new PersianDate(timeInMillis);
        year = date.year;
        month = date.month - 1;
        day = date.day;
    }

    public SelectedDate(int year, int month, int day) {
        date = new PersianDate();
        setDate(year, month, day);
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private PersianDate sync() {
        date.year = year;
        date.month = month + 1;
        date.day = day;
        date.hour = 0;
        date.minute = 0;
        date.second = 0;
        date.refresh(true);
        return date;
    }

    /** Start of the day, in ms. */
    public long getTimeInMillis() {
        return sync().getTimeInMillis();
    }

    public String monthName() {
        return month >= 0 && month < 12 ? PersianDate.MONTH_NAMES[month] : "";
    }

    /** "1402/05/14" */
    public String getDateText() {
        return year + "/" + (month + 1 < 10 ? "0" : "") + (month + 1) + "/" + (day < 10 ? "0" : "") + day;
    }

    @Override
    public String toString() {
        return getDateText();
    }
}
