/*
 * Locale helpers: a null-safe CharSequence comparison, and an index-driven switch of the app
 * locale. The switch saves the choice to preferences and then updates the context's resource
 * configuration. The update happens only when the language or country actually differs. A negative
 * index skips saving and reapplies the current locale.
 */
package app.locale;

import formatting.DurationFormatter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.Locale;

import settings.AppPreferences;

public class LocaleUtils {
    
    /**
     * Identical references, including two nulls, are equal, and a single null is never equal.
     * Otherwise lengths must match and then every char. Example: a String "ab" and a StringBuilder
     * "ab" take the char loop and give true.
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }
        
        // Two Strings use String.equals; any other mix is compared char by char.
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        } else {
            for (int i = 0; i < length; ++i) {
                if (cs1.charAt(i) != cs2.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
    }
    
    public static void setAppLocale(final Context context, int index) {
        WeakReference<Context> ref = new WeakReference<>(context);
        Context contextCopy = ref.get();
        Locale newLocale = null;
        
        // A non-negative index picks a locale, saves it and applies it; a negative index skips
        // saving and only reapplies the configuration's current locale.
        if (index >= 0) {
            switch (index) {
                case 1:
                    newLocale = Locale.TRADITIONAL_CHINESE;
                    break;
                case 2:
                    newLocale = Locale.ENGLISH;
                    break;
                case 3:
                    newLocale = Locale.KOREA;
                    break;
                case 4:
                    newLocale = Locale.GERMANY;
                    break;
                case 5:
                    newLocale = Locale.FRANCE;
                    break;
                case 6:
                    newLocale = Locale.JAPAN;
                    break;
                case 7:
                    newLocale = new Locale("vi");
                    break;
                // Index 0 and any value above 7 fall back to Locale.CHINESE. Example: index 9
                // gives CHINESE, while index 4 gives GERMANY, whose language is "de" and country
                // "DE".
                case 0:
                default:
                    newLocale = Locale.CHINESE;
            }
            
            String language = newLocale.getLanguage();
            String country = newLocale.getCountry();
            AppPreferences appPreferences = AppPreferences.getInstance();
            // stored as "language$country"
            String value = DurationFormatter.join(language, "$", country);
            // The preference is written before the configuration check, so it is saved even when
            // the locale already matches.
            appPreferences.preferences.edit().putString("KEY_LOCALE", value).apply();
            
            Resources resources = contextCopy.getResources();
            Configuration configuration = resources.getConfiguration();
            
            // Resources are reconfigured only when the language or the country differs from the
            // configuration's current locale.
            if (!contentEquals(configuration.locale.getLanguage(), newLocale.getLanguage()) ||
                    !contentEquals(configuration.locale.getCountry(), newLocale.getCountry())) {
                DisplayMetrics dm = resources.getDisplayMetrics();
                configuration.setLocale(newLocale);
                contextCopy.createConfigurationContext(configuration);
                resources.updateConfiguration(configuration, dm);
            }
        } else {
            Resources resources = contextCopy.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            configuration.setLocale(configuration.locale);
            contextCopy.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, dm);
        }
    }
}
