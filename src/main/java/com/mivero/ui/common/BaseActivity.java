/*
 * Base for the app's activities: it applies the language saved in settings as both locale and
 * layout direction, closes an open start drawer before leaving on back, and hides the soft
 * keyboard on each resume. The locale is set on LocaleChanger before the base context is wrapped,
 * then applied again in onCreate.
 */
package com.mivero.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivero.R;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.LangMode;
import com.franmontiel.localechanger.LocaleChanger;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Locale;

import javax.inject.Inject;

@SuppressLint("Registered")
public abstract class BaseActivity extends DaggerAppCompatActivity {

    @Inject
    public Navigator navigator;

    protected void setLocaleFromSettings(Context base) {
        try {
            SharedPrefsRepository pref = new SharedPrefsRepository(base);
            // Only ENGLISH gives English left-to-right; every other setting value falls through to
            // Persian right-to-left.
            if (pref.getSetting().getLang() == LangMode.ENGLISH) {
                LocaleChanger.setLocale(new Locale("en"));
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                LocaleChanger.setLocale(new Locale("fa"));
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        } catch (Exception e) {
            // Failures are only printed, leaving the locale and direction unchanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {

        // Must precede configureBaseContext so the wrapped context carries the chosen locale.
        setLocaleFromSettings(base);

        super.attachBaseContext(LocaleChanger.configureBaseContext(base));

    }

    public void configBackButton() {
        // Call after the content view is set; a layout without tv_back makes this throw.
        findViewById(R.id.tv_back).setOnClickListener(view -> onBackPressed());
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            DrawerLayout drawer = findViewById(R.id.drawer);
            // An open start drawer consumes the back press and the activity stays.
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            // Any failure during the drawer check falls back to default back behaviour.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLocaleFromSettings(this);

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {

        super.onResume();
        hideKeyboard();

    }

}
