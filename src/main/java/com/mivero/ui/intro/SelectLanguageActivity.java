/*
 * Lets the user pick English or Persian. The choice is stored in the saved settings, the matching
 * locale and layout direction are applied, and the app restarts into IntroActivity in a fresh
 * task.
 */
package com.mivero.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.enums.LangMode;

import java.util.Locale;

import localization.LocaleHelper;

import localization.LocaleSwitch;

public class SelectLanguageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    public void applyLanguage(LangMode type) {
        // Reads the whole SettingEntity, changes only its language and writes it back, so the save
        // carries the other stored settings as read.
        SharedPrefsRepository sharedPrefsRepository = new SharedPrefsRepository(this);
        SettingEntity setting = sharedPrefsRepository.getSetting();
        setting.setLang(type);
        sharedPrefsRepository.saveSetting(setting);
        // English sets only LocaleSwitch's locale. Persian goes through LocaleHelper
        // instead.
        if (type == LangMode.ENGLISH) {
            LocaleSwitch.setLocale(new Locale("en"));
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            LocaleHelper.setLocale(this, "fa");
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // NEW_TASK with CLEAR_TASK drops this screen and everything beneath it, so IntroActivity
        // starts as the only activity; no finish call is needed here.
        Intent intent = new Intent(SelectLanguageActivity.this, IntroActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.btn_en)
    public void onEnClick() {
        applyLanguage(LangMode.ENGLISH);
    }

    @OnClick(R.id.btn_fa)
    public void onFaClick() {
        applyLanguage(LangMode.PERSIAN);
    }
}
