// Stand-in for franmontiel LocaleChanger 0.9.2 (not served): keeps the app's chosen locale and applies it.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The library also has getLocale and onConfigurationChanged, but this stub has neither, so a
 * configuration change doesn't reapply the chosen locale here.
 */
public final class LocaleChanger {
    private static final String PREFS = "LocaleChanger";
    private static final String KEY_LOCALE = "locale";

    private static Context appContext;
    private static List<Locale> supportedLocales;
    private static Locale currentLocale;

    private LocaleChanger() {
    }

    /**
     * Sets the supported locales and restores the saved one; the first run picks the supported
     * locale matching the system language, else the first supported one.
     */
    public static synchronized void initialize(Context context, List<Locale> supportedLocales) {
        appContext = context.getApplicationContext();
        LocaleChanger.supportedLocales = new ArrayList<>(supportedLocales);
        String saved = prefs().getString(KEY_LOCALE, null);
        Locale locale = saved != null ? Locale.forLanguageTag(saved) : null;
        if (locale == null || findSupported(locale) == null) {
            locale = findSupported(Locale.getDefault());
            if (locale == null && !LocaleChanger.supportedLocales.isEmpty()) {
                locale = LocaleChanger.supportedLocales.get(0);
            }
        }
        if (locale != null) {
            apply(locale);
        }
    }

    /** Makes locale the app's locale and saves it; activities started later use it. */
    public static synchronized void setLocale(Locale locale) {
        if (supportedLocales != null && findSupported(locale) == null) {
            throw new IllegalArgumentException("The Locale " + locale + " is not supported");
        }
        apply(locale);
    }

    /** Returns base configured with the app's locale, for Activity.attachBaseContext. */
    public static synchronized Context configureBaseContext(Context context) {
        if (currentLocale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(currentLocale);
        config.setLayoutDirection(currentLocale);
        return context.createConfigurationContext(config);
    }

    private static void apply(Locale locale) {
        currentLocale = locale;
        Locale.setDefault(locale);
        if (appContext != null) {
            prefs().edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
            Resources res = appContext.getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }

    private static Locale findSupported(Locale locale) {
        if (supportedLocales == null) {
            return locale;
        }
        for (Locale supported : supportedLocales) {
            if (supported.equals(locale)) {
                return supported;
            }
        }
        for (Locale supported : supportedLocales) {
            if (supported.getLanguage().equals(locale.getLanguage())) {
                return supported;
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
