/*
 * Abstract base for screens that forces the Persian ("fa") locale and right-to-left layout at two
 * points: in attachBaseContext on the incoming context, and in onCreate on the activity itself. It
 * also handles back presses by closing an open start drawer first, provides helpers to hide the
 * soft keyboard, and sets up a toolbar whose navigation tap finishes the activity. On every resume
 * it hides the keyboard and sets the application's currentTag to this screen's class name.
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
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;

import java.util.Locale;

import app.navigation.ScreenNavigator;
import core.CoreActivity;
import localization.LocaleSwitch;

@SuppressLint("Registered")
public abstract class BaseActivity extends CoreActivity {
    /**
     * Copied from CoreActivity's navigator when the instance is constructed; a later reassignment
     * of navigator is not seen here.
     */
    public ScreenNavigator appComponent = navigator;

    /**
     * The back button closes the screen (BackClickListener, debounced).
     */
    public void setFinishOnClick(ImageView backButton) {
        backButton.setOnClickListener (new BackClickListener(this));
    }

    public void setupToolbar(Toolbar toolbarMain) {
        toolbarMain.setNavigationIcon(R.drawable.ic_arrow_right);
        // Finishes the activity directly instead of calling onBackPressed, so an open drawer is
        // not closed first; the debounce drops repeat taps within 2000 ms.
        toolbarMain.setNavigationOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                BaseActivity.this.finish();
            }
        });

    }

    public void hideCurrentKeyboard() {
        View v = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Applies the "fa" locale to the given context's resources, the JVM default and LocaleSwitch.
     * Any failure is only logged, so startup continues in the previous locale.
     */
    public void setPersianLocale(Context context) {
        // All steps share one try, so an exception in any step skips every step after it.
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
        // The locale is set before the base context is attached, and applied to LocaleSwitch
        // again afterwards.
        setPersianLocale (newBase);
        super.attachBaseContext(LocaleSwitch.wrapContext(newBase));
        LocaleSwitch.applyLocale (new Locale ("fa"));

    }

    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            DrawerLayout drawerLayout = findViewById(R.id.drawer);
            // Only the START drawer is checked; a layout without R.id.drawer gives null and goes
            // straight to the default back behavior.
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
        // Runs after super.onCreate so the activity's own resources and window get the fa locale
        // and RTL direction.
        setPersianLocale(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideCurrentKeyboard();
        // Records the class name relative to the package in a static application field, which is
        // overwritten by whichever screen resumed last.
        MiveroApplication.currentTag=getLocalClassName();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
