/*
 * Text watcher that keeps an EditText formatted as a decimal number with commas every three
 * integer digits. On each edit it removes itself, normalizes leading "." and "0", strips existing
 * commas, regroups the digits with formatNumber and moves the cursor to the end, then re-registers
 * itself.
 */
package app.media2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsSeparatorWatcher implements TextWatcher {
    public EditText editText;

    public ThousandsSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Groups from the right: "1234567.89" splits into "1234567" and "89", the loop prepends digits
     * and adds a comma after every third, giving "1,234,567.89". Only the first two dot-separated
     * parts are kept. An empty string throws at charAt(-1).
     */
    public static String formatNumber(String n) {
        StringTokenizer stringTokenizer = new StringTokenizer(n, ".");
        int tokenCount = stringTokenizer.countTokens();
        String fraction = "";
        if (tokenCount > 1) {
            n = stringTokenizer.nextToken();
            fraction = stringTokenizer.nextToken();
        }
        int index = n.length() - 1;
        String s = "";
        int groupLength = 0;
        // "1234." is one token because StringTokenizer yields no empty token after a trailing dot;
        // the dot is skipped here and kept, giving "1,234." while the user is still typing.
        if (n.charAt(n.length() - 1) == '.') {
            index--;
            s = ".";
        }

        while (index >= 0) {
            if (groupLength == 3) {
                s = "," + s;
                groupLength = 0;
            }
            s = n.charAt(index) + s;
            groupLength++;
            index--;
        }

        if (fraction.length() > 0) {
            s = s + "." + fraction;
        }
        return s;
    }


    @Override
    public void afterTextChanged(Editable s) {

        try {
            // Unregistering first stops the setText calls below from firing afterTextChanged again
            // recursively.
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();
            if (value != null && !value.equals("")) {
                // The whole text becomes "0.", so ".5" turns into "0." and the digit is dropped.
                if (value.startsWith("."))
                    editText.setText("0.");
                // A leading zero not followed by a dot clears the field. formatNumber("") then
                // throws, and the catch block leaves the field empty.
                if (value.startsWith("0") && !value.startsWith("0."))
                    editText.setText("");
                // Existing commas are removed so the digits are regrouped from scratch after each
                // edit.
                String formattedValue = editText.getText().toString().replaceAll(",", "");
                if (!value.equals("")) {
                    editText.setText(formatNumber(formattedValue));
                }

                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Re-registering here keeps the watcher active after any failure, such as the
            // empty-string case.
            editText.addTextChangedListener(this);
        }
    }
}
