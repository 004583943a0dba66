/*
 * Static pass-throughs to LocaleChanger, where setLocale and applyLocale both set the locale and
 * wrapContext and wrap both configure a base context, plus an ASCII digit check.
 */
package localization;

import android.content.Context;

import com.franmontiel.localechanger.LocaleChanger;

import java.util.Locale;

/**
 * The app's locale switch (LocaleChanger): sets the locale and wraps activity base contexts with it.
 */
public final class LocaleSwitch {

    private LocaleSwitch() {
    }

    public static void setLocale(Locale locale) {
        LocaleChanger.setLocale(locale);
    }

    public static void applyLocale(Locale locale) {
        LocaleChanger.setLocale(locale);
    }

    public static Context wrapContext(Context base) {
        // Returns LocaleChanger's configured context for use as an activity's base context.
        return LocaleChanger.configureBaseContext(base);
    }

    public static Context wrap(Context base) {
        return LocaleChanger.configureBaseContext(base);
    }

    /** True when the text is a non-empty run of ASCII digits (a phone number rather than a username). */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        // Only '0' to '9' pass, so "0912" is true while "+98", " 1" or Persian digits are false.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
