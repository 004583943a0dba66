/*
 * Renders each year value of a NumberPicker as its decimal string passed through
 * DigitUtils.toLocalDigits.
 */
package app.ui.datepicker;

import android.widget.NumberPicker;

import digits.DigitUtils;

public final class PersianYearFormatter implements NumberPicker.Formatter {
    public static final PersianYearFormatter INSTANCE = new PersianYearFormatter();

    @Override
    public final String format(int i) {
        return DigitUtils.toLocalDigits("" + i);
    }
}
