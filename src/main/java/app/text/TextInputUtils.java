/*
 * Turns a field's current text into a String and strips characters up to U+0020 from both ends.
 */
package app.text;

import android.widget.TextView;

/**
 * Reads form fields: the typed text without leading and trailing blanks.
 */
public final class TextInputUtils {

    private TextInputUtils() {
    }

    public static String getTrimmedText(TextView field) {
        return field.getText().toString().trim();
    }
}
