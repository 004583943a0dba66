/*
 * Gives NumberPicker values their display text: each int becomes its decimal string, which
 * DigitUtils.toLocalDigits then converts.
 */
package app.ui.datepicker;

import android.widget.NumberPicker;

import digits.DigitUtils;

public final class PersianNumberFormatter implements NumberPicker.Formatter {
    public static final PersianNumberFormatter INSTANCE = new PersianNumberFormatter();

    @Override
    public final String format(int i) {
        return DigitUtils.toLocalDigits("" + i);
    }
}
