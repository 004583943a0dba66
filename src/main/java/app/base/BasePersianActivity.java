/*
 * Abstract activity base that applies the Persian ("fa") locale and right-to-left layout when the
 * base context is attached and again in onCreate. Back presses close an open start drawer before
 * falling back to the default behavior. Each resume hides the soft keyboard, and an
 * IllegalArgumentException during pause is logged instead of thrown.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivero.R;

import java.util.Locale;

import app.navigation.ScreenNavigator;
import core.CoreActivity;
import localization.LocaleSwitch;

@SuppressLint("Registered")
public abstract class BasePersianActivity extends CoreActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Holds CoreActivity's navigator as it was when this instance was constructed.
     */
    public ScreenNavigator appComponent = navigator;

    public void hideCurrentKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void setPersianLocale(Context context) {
        // One try covers every step: the first exception skips the remaining steps and is only
        // printed, leaving the previous locale in place.
        try {
            Resources resources = context.getResources();

            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale("fa"));
            resources.updateConfiguration(config, dm);
            LocaleSwitch.applyLocale(new Locale("fa"));

            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Locale locale = new Locale("fa");

            Locale.setDefault(locale);

            // The copy receives the locale and its layout direction together and is written back
            // to the resources.
            Configuration localeConfig = new Configuration(resources.getConfiguration());
            localeConfig.locale = locale;
            localeConfig.setLayoutDirection(locale);
            resources.updateConfiguration(localeConfig, resources.getDisplayMetrics());

            localeConfig.setLocale(locale);
            context.createConfigurationContext(localeConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        setPersianLocale (newBase);
        super.attachBaseContext(LocaleSwitch.wrapContext(newBase));
        // LocaleSwitch is set to "fa" both before and after the base context is wrapped.
        LocaleSwitch.applyLocale (new Locale ("fa"));

    }

    @Override
    public void onBackPressed() {
        try {
            // findViewById returns null when the screen has no R.id.drawer, so such screens go
            // straight to the default back handling.
            DrawerLayout drawerLayout = findViewById(R.id.drawer);
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }
        }catch (Exception e){
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the locale and RTL direction are applied to the
        // activity's own resources and window.
        setPersianLocale(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume hides the keyboard of whichever view holds focus, so returning to a screen
        // never leaves it open.
        hideCurrentKeyboard();
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        }
        catch (IllegalArgumentException e ) {
            e.printStackTrace();
        }
    }
}
