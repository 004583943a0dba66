/*
 * Tells the owning PersianDatePicker2's listener that the picker was cancelled whenever its dialog
 * is dismissed.
 */
package app.ui.datepicker;

import android.content.DialogInterface;

import app.callback.ResultCallback;

import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker2;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final PersianDatePicker2 owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The listener is read at dismiss time and may be null, in which case the dismissal
        // reports nothing.
        ResultCallback callback = owner.listener;
        if (callback != null) {
            callback.onCancel();
        }
    }

    public DatePickerDismissListener(PersianDatePicker2 persiandatepicker2) {
        this.owner = persiandatepicker2;
    }
}
