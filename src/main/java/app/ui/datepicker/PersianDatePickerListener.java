/*
 * Holds, as a PersianDatePicker.OnDateChangedListener, the PersianDatePicker2 that owns it, three
 * TextViews and a PersianDatePicker, all fixed at construction.
 */
package app.ui.datepicker;

import android.widget.TextView;

import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker;
import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker2;

public final class PersianDatePickerListener implements PersianDatePicker.OnDateChangedListener {
    public final PersianDatePicker2 owner;
    public final TextView yearView;
    public final TextView monthView;
    public final TextView dayView;
    public final PersianDatePicker picker;

    /**
     * Arguments are stored in order: the first TextView becomes yearView, then monthView, then
     * dayView, followed by the picker.
     */
    public PersianDatePickerListener(PersianDatePicker2 persiandatepicker2, TextView textview, TextView textview1, TextView textview2, PersianDatePicker persiandatepicker) {
        this.owner = persiandatepicker2;
        this.yearView = textview;
        this.monthView = textview1;
        this.dayView = textview2;
        this.picker = persiandatepicker;
    }
}
