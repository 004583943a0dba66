/*
 * Reformats a number in an EditText as the user types, putting commas between thousands and
 * keeping at most two decimal places. Only afterTextChanged does work. It strips old commas,
 * normalises a leading point and a leading zero, rewrites the text and moves the cursor to the
 * end.
 */
package app.media2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ThousandsTextWatcher implements TextWatcher {

    public final EditText editText;
    public final DecimalFormat formatter;

    public ThousandsTextWatcher(EditText editText) {
        super();
        this.editText = editText;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(',');
        formatter = new DecimalFormat("#,###.##", symbols);
        formatter.setGroupingUsed(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        // no op
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The watcher detaches itself because setText would otherwise call afterTextChanged
            // again. Every exit path reattaches it.
            editText.removeTextChangedListener(this);
            String value = s.toString();
            if (value == null || value.isEmpty()) {
                editText.addTextChangedListener(this);
                return;
            }

            value = value.replace(",", "");

            if (value.startsWith(".")) {
                value = "0" + value;
            }

            // drop a leading zero unless it starts a decimal fraction
            if (value.startsWith("0") && !value.startsWith("0.")) {
                // Only one zero is removed per edit; e.g. 05 becomes 5.
                value = value.substring(1);
            }

            // A lone 0 ends up empty here and the field is left as typed. Otherwise the parse
            // below throws on non-numeric text, which is caught and also leaves the field
            // unchanged.
            if (!value.toString().equals("")) {
                // The pattern keeps at most two decimals and drops trailing zeros, so only the
                // integer part is formatted and a typed point with up to two decimals is kept.
                Double.parseDouble(value);
                int point = value.indexOf('.');
                String text;
                if (point >= 0) {
                    String fraction = value.substring(point + 1);
                    if (fraction.length() > 2) {
                        fraction = fraction.substring(0, 2);
                    }
                    // Example: 1234567.891 becomes 1,234,567.89, and .5 becomes 0.5.
                    text = formatter.format(Double.parseDouble(value.substring(0, point))) + "." + fraction;
                } else {
                    text = formatter.format(Double.parseDouble(value));
                }

                editText.setText(text);
                editText.setSelection(text.length());
            }

            editText.addTextChangedListener(this);

        } catch (Exception e) {
            e.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

}
