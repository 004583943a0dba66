/*
 * Swaps ASCII digits for Persian digits when the default locale's language is "fa", leaving every
 * other character as it is.
 */
package digits;

import java.util.Locale;

/**
 * Writes numbers in the digits of the current language: Persian digits (U+06F0..U+06F9) when the
 * default locale is Persian, the text unchanged otherwise.
 */
public final class DigitUtils {
    private DigitUtils() {
    }

    public static String toLocalDigits(String text) {
        // The locale is read on every call, so a language change takes effect without restarting;
        // null passes through unchanged.
        if (text == null || !"fa".equals(Locale.getDefault().getLanguage())) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Adds the digit's offset from '0' to U+06F0, so '7' becomes U+06F7.
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
