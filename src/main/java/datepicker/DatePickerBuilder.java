/*
 * Builds an AlertDialog around one PersianDatePicker, or two with a label before each when
 * selectionMode is Range, and on the positive button turns the picker values into SelectedDate
 * objects for the listener. The public fields are read only when show runs, so they must be set
 * beforehand, and each call to show, open or showPicker builds a new dialog. Months are shifted by
 * one in both directions: the picker is given month + 1 and its month is read back minus 1.
 */
package datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker;

import app.calendar.SelectedDate;
import pickeroptions.PickerOptions;

/**
 * Builds and shows a Persian date picker dialog: one day in Single mode, a start and an end day in
 * Range mode. The chosen day(s) go to the listener when the dialog is confirmed.
 */
public class DatePickerBuilder {

    /** Told the chosen range (in Single mode start and end are the same day). */
    public interface DateRangeListener {
        /**
         * Forwards to onSelectionChanged, which does nothing by default, so a listener may
         * override either method.
         */
        default void onDateRangeSelected(SelectedDate startDate, SelectedDate endDate) {
            onSelectionChanged(startDate, endDate);
        }

        default void onSelectionChanged(SelectedDate startDate, SelectedDate endDate) {
        }
    }

    public final Context context;
    public SelectedDate initialDate;
    public PickerOptions.SelectionMode selectionMode = PickerOptions.SelectionMode.Single;
    public String title;
    public float titleTextSize = 12.0f;
    public float subtitleTextSize = 12.0f;
    public float buttonTextSize = 14.0f;
    public float smallTextSize = 10.0f;
    public float mediumTextSize = 12.0f;
    public float largeTextSize = 16.0f;
    public DateRangeListener listener;
    /**
     * Defaults to false, so a touch outside does not cancel the dialog unless
     * setCanceledOnTouchOutside(true) is called before show.
     */
    private boolean canceledOnTouchOutside;

    public DatePickerBuilder(Context context, SelectedDate initialDate) {
        this.context = context;
        this.initialDate = initialDate;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    public AlertDialog show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        if (title != null) {
            // The larger of the two sizes is used; with the defaults, max(12, 10) gives 12 sp.
            content.addView(label(title, Math.max(titleTextSize, smallTextSize)));
        }
        final boolean range = selectionMode == PickerOptions.SelectionMode.Range;
        final PersianDatePicker startPicker = picker();
        // In Single mode there is no end picker, and the confirm handler then uses the start date
        // as the end too.
        final PersianDatePicker endPicker = range ? picker() : null;
        if (range) {
            content.addView(label("از", Math.max(subtitleTextSize, mediumTextSize)));
        }
        content.addView(startPicker);
        if (range) {
            content.addView(label("تا", Math.max(subtitleTextSize, mediumTextSize)));
            content.addView(endPicker);
        }
        // The negative button has no listener, so it just closes the dialog and the listener is
        // not called.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("انصراف", null)
                .setPositiveButton("تایید", (d, which) -> {
                    // If the picker shows month 5, SelectedDate gets month 4, undoing the + 1
                    // applied in picker().
                    SelectedDate start = new SelectedDate(startPicker.getYear(), startPicker.getMonth() - 1, startPicker.getDay());
                    SelectedDate end = endPicker == null ? start
                            : new SelectedDate(endPicker.getYear(), endPicker.getMonth() - 1, endPicker.getDay());
                    // A range picked backwards is turned around.
                    if (end.before(start)) {
                        // A start on day 20 and an end on day 10 reach the listener as 10 then 20;
                        // in Single mode end equals start, so nothing is swapped.
                        SelectedDate swap = start;
                        start = end;
                        end = swap;
                    }
                    if (listener != null) {
                        listener.onDateRangeSelected(start, end);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public AlertDialog open() {
        return show();
    }

    public AlertDialog showPicker() {
        return show();
    }

    private PersianDatePicker picker() {
        PersianDatePicker picker = new PersianDatePicker(context);
        // A null initialDate falls back to new SelectedDate(), and both pickers in Range mode open
        // on the same day.
        SelectedDate date = initialDate != null ? initialDate : new SelectedDate();
        picker.setDisplayDate(date.year, date.month + 1, date.day);
        return picker;
    }

    private TextView label(String text, float size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return view;
    }
}
