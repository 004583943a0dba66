/*
 * Abstract activity base that pairs the Persian locale and RTL setup with soft-keyboard tracking.
 * After creation, unless the window's soft input mode is adjustNothing, it registers a
 * KeyboardLayoutListener carrying CommentVisibilityListener.DEFAULT on the activity's layout root
 * and builds a KeyboardWatcher with that same listener. The locale is applied in attachBaseContext
 * and again in onCreate, and resumes record the screen's class name.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.util.Locale;
import java.util.Objects;

import core.CoreActivity;
import keyboard.KeyboardLayoutListener;
import keyboard.KeyboardWatcher;
import app.keyboard.CommentVisibilityListener;
import localization.LocaleSwitch;

@SuppressLint("Registered")
public abstract class KeyboardAwareActivity extends CoreActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, when a subclass's setContentView there has already filled
        // android.R.id.content.
        super.onPostCreate(savedInstanceState);
        CommentVisibilityListener listener = CommentVisibilityListener.DEFAULT;
        Objects.requireNonNull(this, "Parameter:activity must not be null");
        // In SOFT_INPUT_ADJUST_NOTHING mode the window never resizes, so no watcher is registered.
        if (((this.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)) {
            // Reached for adjustResize (0x10 & 0xf0 & 0x30 = 0x10), adjustPan (0x20) and
            // unspecified (0); only adjustNothing yields 0x30 and skips this block.
            Objects.requireNonNull(listener, "Parameter:listener must not be null");
            View content = this.findViewById(android.R.id.content);
            // The first child of the content frame is the activity's own layout root; with no
            // content set, getChildAt returns null and the next call throws.
            View contentRoot = ((ViewGroup) content).getChildAt(0);
            KeyboardLayoutListener globalLayoutListener = new KeyboardLayoutListener(this, listener);
            // The same listener instance goes both to the view tree and to KeyboardWatcher, so
            // both share one object.
            contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            new KeyboardWatcher(this, globalLayoutListener);
        }
    }

    public void hideCurrentKeyboard() {
        View v = getCurrentFocus();
        // Nothing is hidden when no view has focus, since there is no window token to use.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void setPersianLocale(Context context) {
        // Every step runs inside one try; the first exception skips the rest and is only printed.
        try {
            SharedPrefsRepository prefs = new SharedPrefsRepository(context);
            Resources resources = context.getResources();

            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale("fa"));
            resources.updateConfiguration(config, dm);
            LocaleSwitch.applyLocale(new Locale("fa"));

            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Locale locale = new Locale("fa");

            Locale.setDefault(locale);

            // A copy of the current configuration gets the locale plus the matching layout
            // direction and is applied a second time.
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
        // Locale is applied to the incoming context before wrapping, and to LocaleSwitch again
        // after.
        setPersianLocale (newBase);
        super.attachBaseContext(LocaleSwitch.wrapContext(newBase));
        LocaleSwitch.applyLocale (new Locale ("fa"));

    }


    @Override
    public void onBackPressed() {
        try {
            // Screens without R.id.drawer get null here and fall through to the default back
            // behavior; any exception does the same.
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
        // Applies the locale to the activity itself after super.onCreate, when its window exists.
        setPersianLocale(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideCurrentKeyboard();
        // Static field, so it holds the class name of whichever screen resumed most recently.
        MiveroApplication.currentTag=getLocalClassName();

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
