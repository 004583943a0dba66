/*
 * Formats each month number a NumberPicker shows by turning the int into its decimal string and
 * passing that to DigitUtils.toLocalDigits.
 */
package app.ui.datepicker;

import android.widget.NumberPicker;

import digits.DigitUtils;

public final class PersianMonthFormatter implements NumberPicker.Formatter {
    public static final PersianMonthFormatter INSTANCE = new PersianMonthFormatter();

    @Override
    public final String format(int i) {
        return DigitUtils.toLocalDigits("" + i);
    }
}
