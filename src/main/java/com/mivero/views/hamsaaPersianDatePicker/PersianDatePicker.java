/*
 * Builds three NumberPicker wheels for day, month and year, in that order, for a Persian date. The
 * year range defaults to 100 years back and 10 forward from today, and XML can set range, start
 * date and month names. Changing year or month recomputes the day wheel's length through
 * monthLength before the listener hears the new date, while a day change only notifies.
 * setDisplayDate clamps every part to its range.
 */
package com.mivero.views.hamsaaPersianDatePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mivero.R;
import com.mivero.views.ViewAttrs;

import app.auth2.PersianDateSelection;
import app.callback.DateSelectEvent;
import dates.PersianDate;

/**
 * Three wheels (day, month, year) for picking a Persian date; month 1..12. The day wheel follows
 * the length of the chosen month. Changes go to the OnDateChangedListener.
 */
public class PersianDatePicker extends LinearLayout {

    public interface OnDateChangedListener {
        default void onDateChanged(int newYear, int newMonth, int newDay) {
        }
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * Optional; changes made while it is null go unreported.
     */
    private OnDateChangedListener onDateChangedListener;
    private int minYear;
    private int maxYear;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        // Each wheel gets weight 1 and width 0, so the three share the row equally.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(dayPicker, lp);
        addView(monthPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(yearPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        PersianDate today = new PersianDate();
        minYear = today.year - 100;
        maxYear = today.year + 10;
        int year = today.year;
        int month = today.month;
        int day = today.day;
        boolean monthNames = true;
        if (attrs != null) {
            ViewAttrs a = ViewAttrs.obtain(context, attrs, R.attr.minYear, R.attr.maxYear, R.attr.selectedYear,
                    R.attr.selectedMonth, R.attr.selectedDay, R.attr.displayMonthNames);
            minYear = a.getInt(R.attr.minYear, minYear);
            maxYear = a.getInt(R.attr.maxYear, maxYear);
            year = a.getInt(R.attr.selectedYear, year);
            month = a.getInt(R.attr.selectedMonth, month);
            day = a.getInt(R.attr.selectedDay, day);
            monthNames = a.getBoolean(R.attr.displayMonthNames, true);
            a.recycle();
        }
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        if (monthNames) {
            // Month names replace the numbers 1..12 on the wheel; the value stays the month
            // number.
            monthPicker.setDisplayedValues(PersianDate.MONTH_NAMES);
        }
        // The year wheel stops at its ends instead of wrapping from the last year to the first.
        yearPicker.setWrapSelectorWheel(false);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            // The year or month change may shorten the month, so the day range is fixed before the
            // listener reads the date.
            updateDayRange();
            notifyChanged();
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
        applyYearRange();
        setDisplayDate(year, month, day);
    }

    private static int monthLength(int year, int month) {
        // Months 1 to 6 have 31 days and months 7 to 11 have 30.
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        // Esfand has 30 days in a leap year: the day after 29 Esfand is then still in the year
        long next = PersianDate.persianToJdn(year, 12, 29) + 1;
        // If the day after 29 of month 12 still falls in month 12, that month has 30 days;
        // otherwise it has 29.
        return PersianDate.jdnToPersian(next)[1] == 12 ? 30 : 29;
    }

    private void applyYearRange() {
        // A max below the min is raised to it, leaving a single selectable year.
        if (maxYear < minYear) {
            maxYear = minYear;
        }
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
    }

    private void updateDayRange() {
        int length = monthLength(yearPicker.getValue(), monthPicker.getValue());
        // The day is capped by the new length; for example, day 31 of month 6 becomes 30 when the
        // month changes to 7.
        int day = Math.min(dayPicker.getValue(), length);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(length);
        dayPicker.setValue(Math.max(day, 1));
    }

    private void notifyChanged() {
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        }
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.onDateChangedListener = listener;
    }

    /**
     * The day is checked again because the range may move the chosen year and with it the length
     * of month 12.
     */
    public void setMinYear(int minYear) {
        this.minYear = minYear;
        applyYearRange();
        updateDayRange();
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        applyYearRange();
        updateDayRange();
    }

    /** Shows the given Persian date (month 1..12), kept within the year range. */
    public void setDisplayDate(int year, int month, int day) {
        yearPicker.setValue(Math.max(minYear, Math.min(maxYear, year)));
        monthPicker.setValue(Math.max(1, Math.min(12, month)));
        // The day wheel is opened to 31 first so the requested day is not clipped to the previous
        // month's length; updateDayRange then trims it to the real length of the new month.
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);
        dayPicker.setValue(Math.max(1, Math.min(31, day)));
        updateDayRange();
    }

    /**
     * Converts epoch milliseconds to a Persian date and shows it the same way.
     */
    public void setDisplayDate(long timeInMillis) {
        PersianDate date = new PersianDate(timeInMillis);
        setDisplayDate(date.year, date.month, date.day);
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    /** The shown date. */
    public DateSelectEvent getPersianDate() {
        // Copies the three wheel values into a PersianDateSelection and returns it as a
        // DateSelectEvent.
        PersianDateSelection selection = new PersianDateSelection(1);
        selection.setDate(getYear(), getMonth(), getDay());
        return selection;
    }
}
