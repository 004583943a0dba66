/*
 * Each call to show builds a new PersianDatePicker with a title row above it. It wraps them in a
 * BottomSheetDialog with two hand-made text buttons, or in an AlertDialog with standard buttons.
 * The title is recomputed from the picker on every date change. Confirming stores the picker's
 * date in selectedDate before calling the listener, so a later show without an initial time opens
 * on it. Every cancel path, whether the negative button or a back press or outside touch, ends in
 * notifyCancel; the dialog field holds only the most recent dialog, which confirm, cancel and
 * dismiss act on.
 */
package com.mivero.views.hamsaaPersianDatePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth2.PersianDateSelection;
import app.callback.DateSelectEvent;
import app.callback.ResultCallback;
import dates.PersianDate;

/**
 * Dialog (or bottom sheet) for picking a Persian date between minYear and maxYear. It starts on
 * setInitialDate's time, or on selectedDate when useDefaultDate is set, shows the chosen date in
 * its title (titleType 1: weekday, day, month and year; otherwise year/month/day) and hands the
 * confirmed date to listener.onResult, or calls listener.onCancel.
 */
public class PersianDatePicker2 {

    public final Context context;
    public ResultCallback listener;
    /**
     * Year range handed to the picker on each show; maxYear is the current Persian year when this
     * object is built, not when show runs.
     */
    public int minYear = 1300;
    public int maxYear = new PersianDate().year;
    /**
     * 1 selects the long describe() title; any other value gives numeric year/month/day.
     */
    public int titleType;
    public boolean showInBottomSheet;
    /**
     * When true, show opens on selectedDate even if an initial time is stored.
     */
    public boolean useDefaultDate;
    /**
     * Start date used when no initial time applies; confirm replaces it with the chosen date.
     */
    public DateSelectEvent selectedDate = new PersianDateSelection(1);
    public String positiveText = "تایید";
    public String negativeText = "انصراف";

    /**
     * Null means no usable time, so show falls back to selectedDate.
     */
    private Long initialDate;
    private Dialog dialog;

    public PersianDatePicker2(Context context) {
        this.context = context;
    }

    /** Starts on the given time; the default date is used when the time cannot be read. */
    public void setInitialDate(long timeInMillis, int defaultYear, int defaultMonth, int defaultDay) {
        initialDate = timeInMillis;
        // Zero or negative times count as unreadable: the stored time is dropped, the default date
        // goes into selectedDate and useDefaultDate is forced on.
        if (timeInMillis <= 0) {
            initialDate = null;
            selectedDate.setDate(defaultYear, defaultMonth, defaultDay);
            useDefaultDate = true;
        }
    }

    /**
     * A null argument keeps the time from setInitialDate or an earlier show.
     */
    public void show(Long initialDate) {
        if (initialDate != null) {
            this.initialDate = initialDate;
        }
        final PersianDatePicker picker = new PersianDatePicker(context);
        picker.setMinYear(minYear);
        picker.setMaxYear(maxYear);
        if (this.initialDate != null && !useDefaultDate) {
            picker.setDisplayDate(this.initialDate);
        } else {
            picker.setDisplayDate(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());
        }

        final TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        // 12dp converted to pixels, e.g. 24px at density 2.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        updateTitle(title, picker);
        // Keeps the title in step with the picker while the user changes the date.
        picker.setOnDateChangedListener(new PersianDatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(int newYear, int newMonth, int newDay) {
                updateTitle(title, picker);
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(picker);

        // BottomSheetDialog has no button bar, so the two buttons are built by hand below the
        // picker, OK first.
        if (showInBottomSheet) {
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.CENTER);
            TextView ok = button(positiveText);
            TextView cancel = button(negativeText);
            ok.setOnClickListener(v -> confirm(picker));
            cancel.setOnClickListener(v -> cancel());
            buttons.addView(ok);
            buttons.addView(cancel);
            content.addView(buttons);
            sheet.setContentView(content);
            // A back press or touch outside cancels the sheet, which reports onCancel without
            // cancel() running.
            sheet.setOnCancelListener(d -> notifyCancel());
            dialog = sheet;
        } else {
            // AlertDialog buttons close the dialog after their handlers run; setOnCancelListener
            // covers back press and outside touch.
            dialog = new AlertDialog.Builder(context)
                    .setView(content)
                    .setPositiveButton(positiveText, (d, which) -> confirm(picker))
                    .setNegativeButton(negativeText, (d, which) -> cancel())
                    .setOnCancelListener(d -> notifyCancel())
                    .create();
        }
        dialog.show();
    }

    /**
     * Text-only button with 16dp side and bottom padding and half of that on top.
     */
    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad);
        return view;
    }

    private void updateTitle(TextView title, PersianDatePicker picker) {
        DateSelectEvent date = picker.getPersianDate();
        title.setText(titleType == 1 ? date.describe()
                : date.getYear() + "/" + date.getMonth() + "/" + date.getDay());
    }

    /**
     * selectedDate is set before the listener runs, so the listener and any later show see the
     * same date; dismiss does not fire the OnCancelListener, so onCancel is not called here.
     */
    private void confirm(PersianDatePicker picker) {
        selectedDate = picker.getPersianDate();
        if (listener != null) {
            listener.onResult(selectedDate);
        }
        dialog.dismiss();
    }

    /**
     * Dismissing does not trigger the OnCancelListener, so onCancel is reported once for this
     * path, by the explicit call.
     */
    private void cancel() {
        dialog.dismiss();
        notifyCancel();
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Does nothing before the first show; afterwards it closes only the last dialog shown, without
     * calling onCancel.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
