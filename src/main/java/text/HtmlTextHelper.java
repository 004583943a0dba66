/*
 * Null-tolerant wrapper over HtmlCompat.fromHtml that parses a null source as empty text. fromHtml
 * is an alias of toSpanned.
 */
package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns an HTML string into styled text with the given Html.FROM_HTML_* flags.
 */
public final class HtmlTextHelper {

    private HtmlTextHelper() {
    }

    public static Spanned toSpanned(String source, int flags) {
        return HtmlCompat.fromHtml(source == null ? "" : source, flags);
    }

    public static Spanned fromHtml(String source, int flags) {
        return toSpanned(source, flags);
    }
}
