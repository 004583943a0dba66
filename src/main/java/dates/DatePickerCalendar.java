/*
 * Converts the current time, or a given timestamp, to a Persian year, month and day for the date
 * picker dialogs, and looks up the month's label. The conversion is done by PersianDate.
 */
package dates;

/**
 * Today's (or a timestamp's) Persian date in the form the date picker dialogs take: year, month
 * from 0 (Farvardin = 0) and day; the month's name for labels.
 */
public class DatePickerCalendar {

    public int year;
    public int month;
    public int day;

    public DatePickerCalendar() {
        this(System.currentTimeMillis());
    }

    public DatePickerCalendar(long timeInMillis) {
        PersianDate date = new PersianDate(DateFormatter.toMillis(timeInMillis));
        year = date.year;
        // PersianDate months run from 1 and the picker's from 0, so Farvardin, month 1, is stored
        // as 0.
        month = date.month - 1;
        day = date.day;
    }

    public String getMonthName() {
        // Indexes MONTH_NAMES directly, because month is already zero-based; anything outside
        // 0..11 gives an empty label instead of an exception.
        return month >= 0 && month < 12 ? PersianDate.MONTH_NAMES[month] : "";
    }

    public String getMonth() {
        return getMonthName();
    }

    public String month() {
        return getMonthName();
    }

    public String format() {
        return getMonthName();
    }
}
