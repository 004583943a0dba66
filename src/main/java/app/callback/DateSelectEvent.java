/*
 * Contract for a picked Persian date: its fields, a readable description, resetting it, and
 * conversion to java.util.Date.
 */
package app.callback;

import java.util.Date;

/**
 * A Persian date chosen in a date picker (month 1..12).
 */
public interface DateSelectEvent {
    int getYear();

    int getMonth();

    int getDay();

    /** E.g. "دوشنبه  14  مرداد  1402". */
    String describe();

    void setDate(int year, int month, int day);

    Date toDate();
}
