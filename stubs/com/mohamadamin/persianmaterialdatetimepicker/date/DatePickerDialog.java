// Stand-in for PersianMaterialDateTimePicker 1.2.1 DatePickerDialog (not served): picks a Persian date with year, month and day wheels.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

@SuppressWarnings("deprecation")
public class DatePickerDialog extends DialogFragment {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int MIN_YEAR = 1350;
    private static final int MAX_YEAR = 1450;

    /** monthOfYear is 0-based. */
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener callback;
    /**
     * Year, month and day are plain fields that are not written to the saved state. If the dialog
     * is recreated, it opens at the lowest year allowed and at the first month. The library's
     * dialog keeps its selection in onSaveInstanceState.
     */
    private int year;
    private int month;
    private int day;

    public DatePickerDialog() {
    }

    /** Kept for the library's API; this stand-in draws plain wheels in either theme. */
    private boolean themeDark;

    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        NumberPicker dayPicker = new NumberPicker(getActivity());
        NumberPicker monthPicker = new NumberPicker(getActivity());
        NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)));
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(MONTHS);
        monthPicker.setValue(month);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(PersianCalendar.getDaysInMonth(yearPicker.getValue(), month));
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));
        NumberPicker.OnValueChangeListener update = (picker, oldVal, newVal) ->
                dayPicker.setMaxValue(PersianCalendar.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(update);
        monthPicker.setOnValueChangedListener(update);
        layout.addView(dayPicker);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton("تایید", (d, which) -> {
                    year = yearPicker.getValue();
                    month = monthPicker.getValue();
                    day = dayPicker.getValue();
                    if (callback != null) {
                        callback.onDateSet(DatePickerDialog.this, year, month, day);
                    }
                })
                .setNegativeButton("انصراف", null)
                .create();
    }
}
