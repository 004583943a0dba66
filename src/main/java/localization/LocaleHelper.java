/*
 * Persists a language code and applies it right away, both to LocaleChanger for later contexts and
 * to the passed context's resources.
 */
package localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.franmontiel.localechanger.LocaleChanger;

import java.util.Locale;

/**
 * Switches the app language: saves it under the "locale" preference that MiveroApplication reads at
 * start and applies it to the given context's resources.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static void setLocale(Context context, String language) {
        // apply writes to disk in the background, while the value reads back at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("locale", language).apply();
        Locale locale = new Locale(language);
        LocaleChanger.setLocale(locale);
        Resources res = context.getResources();
        // Only locale and layout direction change on the copied configuration, so a right-to-left
        // language also flips layout direction.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
